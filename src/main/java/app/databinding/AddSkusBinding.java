/*
 * Holds fixed references to the views of a form with a quantity field, two spinners, a rate input,
 * a list, an image and an add button, so screen code reaches them as fields instead of looking
 * them up by id. It declares no binding variables or expressions. A concrete subclass finds the
 * views and hands them to the constructor, which stores each one once in its final field.
 */
package app.databinding;

import android.view.View;

public abstract class AddSkusBinding extends androidx.databinding.ViewDataBinding {
  // views
  public final android.widget.Button btnAddSkus;
  public final com.google.android.material.textfield.TextInputEditText textInputSkuQty;
  public final android.widget.ImageView imageView;
  public final android.widget.LinearLayout layoutOne;
  public final android.widget.LinearLayout layoutTwo;
  public final android.widget.LinearLayout layoutThree;
  public final android.widget.LinearLayout layoutFour;
  public final androidx.recyclerview.widget.RecyclerView skuList;
  public final com.toptoche.searchablespinnerlibrary.SearchableSpinner skuSpinner;
  public final android.widget.Spinner unitSpinner;
  public final com.google.android.material.textfield.TextInputLayout rateInputLayout;

/**
 * Views arrive by position, so a subclass must pass them in exactly this order. Two arguments of
 * the same type passed in swapped order still compile but put the wrong views in the fields.
 */
protected AddSkusBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.Button btnAddSkus
    , com.google.android.material.textfield.TextInputEditText textInputSkuQty
    , android.widget.ImageView imageView
    , android.widget.LinearLayout layoutOne
    , android.widget.LinearLayout layoutTwo
    , android.widget.LinearLayout layoutThree
    , android.widget.LinearLayout layoutFour
    , androidx.recyclerview.widget.RecyclerView skuList
    , com.toptoche.searchablespinnerlibrary.SearchableSpinner skuSpinner
    , android.widget.Spinner unitSpinner
    , com.google.android.material.textfield.TextInputLayout rateInputLayout
) {
    super(bindingComponent, root, localFieldCount);
    this.btnAddSkus = btnAddSkus;
    this.textInputSkuQty = textInputSkuQty;
    this.imageView = imageView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.skuList = skuList;
    this.skuSpinner = skuSpinner;
    this.unitSpinner = unitSpinner;
    this.rateInputLayout = rateInputLayout;
}
}
