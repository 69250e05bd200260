/*
 * Holds fixed references to a card's action button, six linear layouts and seven text views so
 * screen code can reach them as fields. It has no binding variables or expressions. A concrete
 * subclass locates the views and passes them to the constructor, which assigns each field exactly
 * once.
 */
package app.databinding;

import android.view.View;

public abstract class TaskCardBinding extends androidx.databinding.ViewDataBinding {
  // views
  public final android.widget.Button btnAction;
  public final com.google.android.material.card.MaterialCardView cardView;
  public final android.widget.LinearLayout layoutOne;
  public final android.widget.LinearLayout layoutTwo;
  public final android.widget.LinearLayout layoutThree;
  public final android.widget.LinearLayout layoutFour;
  public final android.widget.LinearLayout layoutFive;
  public final android.widget.LinearLayout layoutSix;
  public final android.widget.TextView textOne;
  public final android.widget.TextView textTwo;
  public final android.widget.TextView textThree;
  public final android.widget.TextView textFour;
  public final android.widget.TextView textFive;
  public final android.widget.TextView textSix;
  public final android.widget.TextView textSeven;

/**
 * Views arrive by position and many share a type, so a subclass that passes two of them in the
 * wrong order still compiles but fills the wrong fields.
 */
protected TaskCardBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.Button btnAction
    , com.google.android.material.card.MaterialCardView cardView
    , android.widget.LinearLayout layoutOne
    , android.widget.LinearLayout layoutTwo
    , android.widget.LinearLayout layoutThree
    , android.widget.LinearLayout layoutFour
    , android.widget.LinearLayout layoutFive
    , android.widget.LinearLayout layoutSix
    , android.widget.TextView textOne
    , android.widget.TextView textTwo
    , android.widget.TextView textThree
    , android.widget.TextView textFour
    , android.widget.TextView textFive
    , android.widget.TextView textSix
    , android.widget.TextView textSeven
) {
    // localFieldCount tells the base class how many observable slots subclasses will register.
    super(bindingComponent, root, localFieldCount);
    this.btnAction = btnAction;
    this.cardView = cardView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
}
}
