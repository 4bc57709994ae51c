package org.dalverix.android;

/**
 * The attribute arrays that the custom views pass to obtainStyledAttributes; each index read
 * there is the attribute's place in its array in res/values/attrs.xml.
 */
public final class Styleables {
    public static final int[] RateView = R.styleable.RateView;
    public static final int[] SectionHeaderView = R.styleable.SectionHeaderView;

    private Styleables() {
    }
}
