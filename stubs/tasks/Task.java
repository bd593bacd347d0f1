// Stand-in for the Play services Task: holds the result once it is set.
package tasks;

public final class Task {
    private boolean complete;
    private Object result;

    public final void setResult(Object result) {
        this.result = result;
        complete = true;
    }

    public final boolean isComplete() {
        return complete;
    }

    /**
     * Has no failed state, unlike the Play services Task.
     */
    public final Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        return result;
    }
}
