package app.teldaro.calculus1.Term;

/**
 * Holds one glossary term and its definition.
 */
public class TermList {
    public String Term;
    public String Def;

    protected TermList(String term, String def) {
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
