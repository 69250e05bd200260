/*
 * Exposes the views of R.layout.fragment_doctor_meeting_report as public final fields and offers
 * two static inflate methods that build the binding from that layout. The three-argument inflate
 * fills in the default binding component and delegates to the four-argument one, which hands the
 * layout id to the base class's inflateInternal. The protected constructor fixes every view
 * reference once, and none is reassigned afterwards, so code holding the binding reads widgets
 * straight from its fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public abstract class DoctorZalveVelBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText textInput1;

  @NonNull
  public final TextInputEditText textInput2;

  @NonNull
  public final TextInputEditText textInput3;

  @NonNull
  public final TextInputEditText textInput4;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  /**
   * Unlike the other fields, this one and includedLayout2 are typed with classes from this same
   * package instead of imported view classes, so anything inside them is reached through those
   * objects.
   */
  @NonNull
  public final SearchableSpinnerFormBinding includedLayout1;

  @NonNull
  public final SearchBinding includedLayout2;

  @NonNull
  public final LinearLayout sectionLayout1;

  /**
   * Two of the section containers are LinearLayoutCompat rather than LinearLayout, so code that
   * treats all sections alike has to use a common supertype such as ViewGroup.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat1;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayout sectionLayout2;

  @NonNull
  public final LinearLayout sectionLayout3;

  @NonNull
  public final LinearLayout sectionLayout4;

  @NonNull
  public final LinearLayout sectionLayout5;

  @NonNull
  public final LinearLayout sectionLayout6;

  @NonNull
  public final LinearLayout sectionLayout7;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  /**
   * All five spinners use the searchable spinner library's class, not android.widget.Spinner.
   */
  @NonNull
  public final SearchableSpinner spinner1;

  @NonNull
  public final SearchableSpinner spinner2;

  @NonNull
  public final SearchableSpinner spinner3;

  @NonNull
  public final SearchableSpinner spinner4;

  @NonNull
  public final SearchableSpinner spinner5;

  /**
   * The four input layouts and four text inputs match in count, but nothing in this class ties
   * inputLayoutN to textInputN. Which edit text sits in which layout is not recorded here.
   */
  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextInputLayout inputLayout4;

  /**
   * Each view arrives in the same order the fields are declared. Many parameters share a type,
   * such as the four RecyclerView and five spinner arguments, so a subclass passing two of them
   * swapped still compiles and silently binds a widget to the wrong name.
   */
  protected DoctorZalveVelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, ConstraintLayout rootLayout,
      TextInputEditText textInput1, TextInputEditText textInput2, TextInputEditText textInput3,
      TextInputEditText textInput4, AppCompatImageView imageView1, AppCompatImageView imageView2,
      AppCompatImageView imageView3, AppCompatImageView imageView4,
      SearchableSpinnerFormBinding includedLayout1, SearchBinding includedLayout2,
      LinearLayout sectionLayout1, LinearLayoutCompat linearLayoutCompat1,
      LinearLayoutCompat linearLayoutCompat2, LinearLayout sectionLayout2,
      LinearLayout sectionLayout3, LinearLayout sectionLayout4, LinearLayout sectionLayout5,
      LinearLayout sectionLayout6, LinearLayout sectionLayout7, RecyclerView recyclerView1,
      RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4,
      SearchableSpinner spinner1, SearchableSpinner spinner2, SearchableSpinner spinner3,
      SearchableSpinner spinner4, SearchableSpinner spinner5, TextInputLayout inputLayout1,
      TextInputLayout inputLayout2, TextInputLayout inputLayout3, TextInputLayout inputLayout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.rootLayout = rootLayout;
    this.textInput1 = textInput1;
    this.textInput2 = textInput2;
    this.textInput3 = textInput3;
    this.textInput4 = textInput4;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.includedLayout1 = includedLayout1;
    this.includedLayout2 = includedLayout2;
    this.sectionLayout1 = sectionLayout1;
    this.linearLayoutCompat1 = linearLayoutCompat1;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
    this.sectionLayout5 = sectionLayout5;
    this.sectionLayout6 = sectionLayout6;
    this.sectionLayout7 = sectionLayout7;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.spinner5 = spinner5;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
  }

  @NonNull
  public static DoctorZalveVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. That value is null unless the
    // app has registered a default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Although it is marked deprecated, the three-argument overload delegates here, so both
   * overloads end in the same inflateInternal call.
   */
  @Deprecated
  @NonNull
  public static DoctorZalveVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_doctor_meeting_report through the given inflater. When
    // attachToParent is true and parent is non-null, the new root is added to parent. Otherwise
    // the root is returned unattached, and a non-null parent still supplies its layout parameters.
    return ViewDataBinding.<DoctorZalveVelBinding>inflateInternal(inflater, R.layout.fragment_doctor_meeting_report, parent, attachToParent, component);
  }
}
