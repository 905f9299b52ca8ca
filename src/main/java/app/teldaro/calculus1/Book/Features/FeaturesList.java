package app.teldaro.calculus1.Book.Features;

import app.teldaro.calculus1.Term.TermList;

/**
 * Holds one book feature and its description, read as a term and its definition.
 */
public class FeaturesList extends TermList {

    FeaturesList(String feature, String description) {
        super(feature, description);
    }
}
