// Stand-in for the Play services Tasks helpers (called members only).
package com.google.android.gms.internal.measurement;

import tasks.Task;

public final class v5_2 {
    /** A finished task holding the result. */
    public static Task n(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }
}
