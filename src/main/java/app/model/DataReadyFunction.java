package app.model;

/**
 * Reports whether the model's data source is ready; the input value is ignored.
 */
public final class DataReadyFunction implements c.a.j.c_2 {
    public final MainModel model;

    public DataReadyFunction(MainModel model) {
        this.model = model;
    }

    @Override
    public Object apply(Object ok) {
            return model.dataSource.isReady();
    }
}
