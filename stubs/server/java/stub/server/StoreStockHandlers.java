/*
 * Stand-in for the app's back end: the physical stock of a store (t18_store_stock), one row per product stocked
 * there, computed from the storeStock the app has posted (stock in) and the seed's products.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class StoreStockHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "t18_store_stock", this::storeStock);
    }

    /** The store's stock as PhysicalStoreStockModel rows: the product's id and name, the quantity kept. */
    private Object storeStock(StubServer.Request r) {
        String storeId = r.field("storeId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject stock : store.where("storeStock", s -> storeId != null && storeId.equals(Store.text(s, "storeId")))) {
            JsonObject product = store.find("products", "productId", Store.text(stock, "productId"));
            JsonObject row = new JsonObject();
            row.addProperty("stockId", rows.size() + 1);
            row.add("skuId", product.get("productId"));
            row.add("skuName", product.get("productName"));
            row.addProperty("stock", Double.parseDouble(Store.text(stock, "quantity")));
            rows.add(row);
        }
        return rows.isEmpty() ? answer(false, "No stock at this store", null) : answer(true, "Store stock", rows);
    }
}
