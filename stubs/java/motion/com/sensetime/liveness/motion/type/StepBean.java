// Stand-in for the SenseTime liveness sample: one motion of the check and how far the user got with it.
package motion.com.sensetime.liveness.motion.type;

public class StepBean {

    public enum StepState {
        STEP_UNDO, STEP_CURRENT, STEP_COMPLETED
    }

    private final String name;
    private StepState state;

    public StepBean(String name, StepState state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public StepState getState() {
        return state;
    }

    public void setState(StepState state) {
        this.state = state;
    }
}
