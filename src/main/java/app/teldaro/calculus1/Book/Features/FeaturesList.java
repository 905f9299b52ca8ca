package app.teldaro.calculus1.Book.Features;

/**
 * Holds one book feature and its description.
 */
public class FeaturesList {
    public String Term;
    public String Def;

    FeaturesList(String term, String def) {
        this.Term = term;
        this.Def = def;
    }

    public String getTerm() {
        return Term;
    }

    public String getDef() {
        return Def;
    }
}
