// Stand-in for SimpleRatingBar's com.willy.ratingbar.ScaleRatingBar: the rating view of
// BaseRatingBar (the library's star scale animation is left out).
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) { super(context); }

    public ScaleRatingBar(Context context, AttributeSet attrs) { super(context, attrs); }
}
