package fr.elvafen.leduff.ui.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bazaarvoice.bvandroidsdk.Review;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.utils.Dates;
import fr.elvafen.leduff.utils.Strings;

import java.util.Calendar;

/**
 * One Bazaarvoice review as a card: rating, title, text, then author and date. Built in code and
 * filled by render().
 */
public class ReviewCard extends LinearLayout {

    @BindView(R.id.rating_review)
    RatingBar mRatingView;
    @BindView(R.id.txt_review_title)
    TextView mTitleView;
    @BindView(R.id.txt_review_text)
    TextView mTextView;
    @BindView(R.id.txt_review_author)
    TextView mAuthorView;

    public ReviewCard(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.background_white_border_gray);
        // Inflation must precede bind so the card's views exist when ButterKnife looks them up.
        LayoutInflater.from(context).inflate(R.layout.layout_review_card, this);
        ButterKnife.bind(this);
    }

    public void render(Review review) {
        mRatingView.setNumStars(review.getRatingRange());
        mRatingView.setRating(review.getRating());

        mTitleView.setText(review.getTitle());
        mTitleView.setVisibility(Strings.isNullOrEmpty(review.getTitle()) ? View.GONE : View.VISIBLE);
        mTextView.setText(review.getReviewText());

        // The date is left out when the review has none.
        String author = review.getUserNickname();
        if (review.getSubmissionDate() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(review.getSubmissionDate());
            author = Strings.isNullOrEmpty(author) ? Dates.format_ddMMyyyy(calendar)
                    : String.format("%1s - %2s", author, Dates.format_ddMMyyyy(calendar));
        }
        mAuthorView.setText(author);
    }
}
