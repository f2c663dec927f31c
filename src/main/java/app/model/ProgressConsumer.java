package app.model;

import c.a.j.b_2;

/**
 * Forwards an integer progress value to the view.
 */
public final class ProgressConsumer implements b_2 {
    public final MainModel model;

    public ProgressConsumer(MainModel model) {
        this.model = model;
    }

    @Override
    public final void a(Object value) {
        MainModel model = this.model;
        Integer progress = (Integer) value;
        String message = "Progress: " + progress;
        model.view.showProgress(progress);
    }
}
