package com.sr.clean.ui.newclean.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sr.clean.R;
import com.sr.clean.base.BaseDialog;

import butterknife.ButterKnife;

/**
 * The clean home's guide: four steps shown one at a time; "next" goes on to the following step
 * and closes the guide after the last one, "close" ends it at once.
 */
public class GuideHomeDialog extends BaseDialog {

    ImageView ivGuide11;
    ImageView ivGuide12;
    LinearLayout guideLl01;
    ImageView ivGuide21;
    ImageView ivGuide22;
    LinearLayout guideLl02;
    ImageView ivGuide31;
    ImageView ivGuide32;
    LinearLayout guideLl03;
    ImageView ivGuide41;
    ImageView ivGuide42;
    ImageView ivGuide43;
    LinearLayout guideLl04;
    ImageView ivGuideNext;

    private LinearLayout[] steps;
    private int step;

    public GuideHomeDialog(Context context) {
        super(context, R.style.common_dialog_style);
        setContentView(R.layout.dialog_guide_home);
        // Back cannot dismiss the guide; only a click on its buttons ends it.
        setCancelable(false);
        setWidthDialog(1.0);
        setHeightDialog(1.0);
        initOnCreate();
        // The views must be bound before steps is built, or the array would hold nulls.
        ButterKnife.bind(this);
        steps = new LinearLayout[]{guideLl01, guideLl02, guideLl03, guideLl04};
        showStep(0);
    }

    private void showStep(int index) {
        step = index;
        for (int i = 0; i < steps.length; i++) {
            // Exactly one step is visible at a time.
            steps[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    /** The step shown, 0 to 3. */
    public int getStep() {
        return step;
    }

    public void onViewClicked(View view) {
        // "Next" on the last step (index 3) closes the guide. Any other view, including close,
        // dismisses it at any step.
        if (view.getId() == R.id.iv_guide_next && step < steps.length - 1) {
            showStep(step + 1);
        } else {
            dismiss();
        }
    }
}
