// Stand-in for the SenseTime liveness sample: the row of motion steps under the camera picture (one to four steps,
// each a round mark and its name); the current and finished steps are filled.
package motion.com.sensetime.liveness.motion.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.eltalio.huyu.R;

import java.util.ArrayList;
import java.util.List;

import motion.com.sensetime.liveness.motion.type.StepBean;
import motion.com.sensetime.liveness.motion.view.WaterRippleView;

public class MotionStepControlFragment extends Fragment {

    private static final int[] LAYOUTS = {R.layout.layout_one_motion_step, R.layout.layout_two_motion_steps,
            R.layout.layout_three_motion_steps, R.layout.layout_four_motion_steps};
    private static final int[] NAME_IDS = {R.id.txt_step_one, R.id.txt_step_two, R.id.txt_step_three, R.id.txt_step_four};
    private static final int[] MARK_IDS = {R.id.ripple_step_first, R.id.ripple_step_second, R.id.ripple_step_third,
            R.id.ripple_step_fourth};

    private final List<StepBean> steps = new ArrayList<>();

    public static MotionStepControlFragment newInstance() {
        return new MotionStepControlFragment();
    }

    public void addMotionStepBeans(List<StepBean> beans) {
        steps.addAll(beans);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int count = Math.max(1, Math.min(steps.size(), LAYOUTS.length));
        return inflater.inflate(LAYOUTS[count - 1], container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showSteps();
    }

    public void updateMotionStep(int index, StepBean.StepState state) {
        if (index >= 0 && index < steps.size()) {
            steps.get(index).setState(state);
            showSteps();
        }
    }

    public void resetMotionStep() {
        for (StepBean step : steps) {
            step.setState(StepBean.StepState.STEP_UNDO);
        }
        showSteps();
    }

    private void showSteps() {
        View root = getView();
        if (root == null) {
            return;
        }
        for (int i = 0; i < steps.size() && i < NAME_IDS.length; i++) {
            TextView name = root.findViewById(NAME_IDS[i]);
            WaterRippleView mark = root.findViewById(MARK_IDS[i]);
            if (name != null) {
                name.setText(steps.get(i).getName());
            }
            if (mark != null) {
                mark.setFilled(steps.get(i).getState() != StepBean.StepState.STEP_UNDO);
            }
        }
    }
}
