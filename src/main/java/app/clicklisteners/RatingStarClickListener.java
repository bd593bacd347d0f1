/*
 * Repaints a row of five rating stars when one of them is clicked. Each instance holds the same
 * five ImageViews, in left-to-right order, plus the zero-based index of the star it belongs to,
 * and onClick sets every star to either the filled or the unfilled drawable from the activity's
 * resources. All five stars are set on each click, so going from a higher choice to a lower one
 * clears the stars beyond it.
 */
package app.clicklisteners;

import android.view.View;
import android.widget.ImageView;

import com.galvivo.phonecleaner.MainActivity;
import com.galvivo.phonecleaner.R;

public final class RatingStarClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Zero-based index of the clicked star: 0 for the first through 4 for the fifth.
     */
    public final int rating;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;

    public RatingStarClickListener(MainActivity mainActivity, ImageView firstStar, ImageView secondStar, ImageView thirdStar, ImageView fourthStar, ImageView fifthStar, int rating) {
        this.rating = rating;
        this.activity = mainActivity;
        // The constructor stores the five stars in argument order, and every branch below relies
        // on that order.
        this.star1 = firstStar;
        this.star2 = secondStar;
        this.star3 = thirdStar;
        this.star4 = fourthStar;
        this.star5 = fifthStar;
    }

    // Fills the stars up to and including the clicked one (rating 0 is the first star).
    @Override
    public final void onClick(android.view.View view) {
        MainActivity mainActivity = this.activity;
        // onClick only changes the images; nothing in this method keeps the chosen rating anywhere
        // else.
        switch (this.rating) {
            case 0:
                this.star1.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.fillstar));
                this.star2.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.unfill_star));
                this.star3.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.unfill_star));
                this.star4.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.unfill_star));
                this.star5.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.unfill_star));
                break;
            // Index 1 fills the first two stars and clears the last three; for example, moving
            // from index 4 down to 1 clears stars three to five.
            case 1:
                this.star1.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.fillstar));
                this.star2.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.fillstar));
                this.star3.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.unfill_star));
                this.star4.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.unfill_star));
                this.star5.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.unfill_star));
                break;
            // Index 2 gives three filled stars followed by two unfilled ones.
            case 2:
                this.star1.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.fillstar));
                this.star2.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.fillstar));
                this.star3.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.fillstar));
                this.star4.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.unfill_star));
                this.star5.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.unfill_star));
                break;
            // Index 3 leaves only the fifth star unfilled.
            case 3:
                this.star1.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.fillstar));
                this.star2.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.fillstar));
                this.star3.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.fillstar));
                this.star4.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.fillstar));
                this.star5.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.unfill_star));
                break;
            // Reached for index 4 and for any value outside 0 to 3, negatives included, and fills
            // all five stars.
            default:
                this.star1.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.fillstar));
                this.star2.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.fillstar));
                this.star3.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.fillstar));
                this.star4.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.fillstar));
                this.star5.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.fillstar));
                break;
        }
    }
}
