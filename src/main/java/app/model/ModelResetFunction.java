package app.model;

import c.a.j.c_2;

/**
 * Turns off the loading state and passes TRUE on down the chain.
 */
public final class ModelResetFunction implements c_2 {
    public final MainModel model;

    public ModelResetFunction(MainModel model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object value) {
        MainModel model = this.model;
        Boolean find = (Boolean) value;
        model.setLoading(false);
        return Boolean.TRUE;
    }
}
