package app.model;

/**
 * Returns the data source status; the input value is ignored.
 */
public final class StatusFunction implements c.a.j.c_2 {

    public final MainModel model;

    public StatusFunction(MainModel model) {
        this.model = model;
    }

    @Override
    public Object apply(Object b) {
            return model.dataSource.getStatus();
    }
}
