/*
 * Shows the book's features section as a vertical list of cards. onCreateView reads two parallel
 * string arrays, feature_title and feature_details, and pairs entry i of each into a FeaturesList
 * item for i from 0 to 4. It then hands the five items, in that order, to a FeaturesAdapter set on
 * the FeaturesRecyclers view.
 */
package app.teldaro.calculus1.Book.Features;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.teldaro.calculus1.R;

import java.util.ArrayList;
import java.util.List;

public class Features extends Fragment {
    List<FeaturesList> list;
    FeaturesAdapter adapter;
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * Stores the section number in the argument bundle under section_number, which survives
     * recreation of the fragment.
     */
    public static Features newInstance(int sectionNumber) {
        Features fragment = new Features();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_features, container, false);
        list = new ArrayList<>();
        RecyclerView recyclerView=root.findViewById(R.id.FeaturesRecyclers);
        // setHasFixedSize tells RecyclerView that changes to the items do not change its own size,
        // so it can skip a full relayout when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));

        String[] mTitles=getResources().getStringArray(R.array.feature_title);
        String[] mDefs=getResources().getStringArray(R.array.feature_details);

        // Indices 0 to 4 are read directly, so each array must hold at least five entries or this
        // throws ArrayIndexOutOfBoundsException. Entries past index 4 are never shown, and a title
        // is paired with the definition at the same index.
        FeaturesList theTitles=new FeaturesList(mTitles[0],mDefs[0]);
        FeaturesList integrals=new FeaturesList(mTitles[1],mDefs[1]);
        FeaturesList limits=new FeaturesList(mTitles[2],mDefs[2]);
        FeaturesList other=new FeaturesList(mTitles[3],mDefs[3]);
        FeaturesList definable=new FeaturesList(mTitles[4],mDefs[4]);

        ArrayList<FeaturesList> mArrayList=new ArrayList<>();
        mArrayList.add(theTitles);
        mArrayList.add(integrals);
        mArrayList.add(limits);
        mArrayList.add(other);
        mArrayList.add(definable);

        // The root view's context is the one the adapter later uses to inflate each card.
        adapter=new FeaturesAdapter(root.getContext(),mArrayList);
        recyclerView.setAdapter(adapter);
        return root;
    }
}
