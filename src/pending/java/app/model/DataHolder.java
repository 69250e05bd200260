/*
 * Holds a Service provider and a title, with cachedId starting as null; the Context argument is
 * not stored.
 */
package app.model;

import android.content.Context;

import app.provider.Provider;
import app.service.Service;

public class DataHolder {
    private final Provider<Service> store;
    private final String title;
    private Integer cachedId;

    public DataHolder(Context context, Provider<Service> store, String title) {
        this.store = store;
        this.title = title;
        this.cachedId = null;
    }
}
