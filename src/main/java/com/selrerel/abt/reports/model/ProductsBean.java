/*
 * A plain holder with a getter and setter for each field; nothing is checked or converted, so
 * price and quantity stay strings as given.
 */
package com.selrerel.abt.reports.model;

/** One product of a report: id, name and price as loaded, quantity and feedback as entered. */
public class ProductsBean {
    private int productId;
    private String productName;
    private String productPrice;
    /**
     * Kept as text, so a quantity such as "2" must be parsed by whoever needs it as a number.
     */
    private String productQuantity;
    private String productFeedback;

    /**
     * Leaves every field unset: the id 0 and the strings null until set.
     */
    public ProductsBean() {
    }

    /**
     * Takes no price, so productPrice stays null until setProductPrice is called.
     */
    public ProductsBean(int productId, String productName, String productQuantity, String productFeedback) {
        this.productId = productId;
        this.productName = productName;
        this.productQuantity = productQuantity;
        this.productFeedback = productFeedback;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public String getProductFeedback() {
        return productFeedback;
    }

    public void setProductFeedback(String productFeedback) {
        this.productFeedback = productFeedback;
    }
}
