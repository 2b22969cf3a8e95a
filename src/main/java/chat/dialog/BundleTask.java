/*
 * Base for work that runs later on a given executor. schedule hands process to the executor, and
 * subclasses read their inputs from params. Each call to schedule submits process again.
 */
package chat.dialog;

import android.os.Bundle;

import java.util.concurrent.Executor;

/** A piece of chat work, with its parameters, that runs on an executor once scheduled. */
public abstract class BundleTask {
    protected final Bundle params;

    private final Executor executor;

    public BundleTask(Bundle params, Executor executor) {
        this.params = params;
        this.executor = executor;
    }

    public void schedule() {
        executor.execute(this::process);
    }

    public abstract void process();
}
