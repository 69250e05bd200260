/*
 * Gives typed access to the views of the fragment_addparts layout: four text inputs with their
 * Material wrapper layouts, four searchable spinners, four section containers and a submit button.
 * Callers get an instance from either inflate overload. Both overloads hand the layout id to
 * ViewDataBinding.inflateInternal and cast the result to this type, so the object returned is
 * always a concrete subclass. That subclass passes each view to the protected constructor, which
 * stores it in a public final field. No bindable variables are declared, so the binding only
 * exposes views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AddPartsBinding extends ViewDataBinding {

	public final android.widget.Button submitButton;
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public final com.google.android.material.textfield.TextInputEditText nameInput;
	public final com.google.android.material.textfield.TextInputEditText codeInput;
	public final com.google.android.material.textfield.TextInputEditText quantityInput;
	public final com.google.android.material.textfield.TextInputEditText remarksInput;
	public final android.widget.LinearLayout sectionOne;
	public final android.widget.LinearLayout sectionTwo;
	public final android.widget.LinearLayout sectionThree;
	public final android.widget.LinearLayout sectionFour;
	public final com.toptoche.searchablespinnerlibrary.SearchableSpinner partSpinner;
	public final com.toptoche.searchablespinnerlibrary.SearchableSpinner categorySpinner;
	public final com.toptoche.searchablespinnerlibrary.SearchableSpinner modelSpinner;
	public final com.toptoche.searchablespinnerlibrary.SearchableSpinner brandSpinner;
	public final com.google.android.material.textfield.TextInputLayout nameLayout;
	public final com.google.android.material.textfield.TextInputLayout codeLayout;
	public final com.google.android.material.textfield.TextInputLayout quantityLayout;
	public final com.google.android.material.textfield.TextInputLayout remarksLayout;

	/**
	 * Parameters follow the field order one for one. Each argument is stored as given, with no
	 * null check, so a view the subclass passes as null leaves its field null.
	 */
	protected AddPartsBinding(
		Object _bindingComponent,
		View _root,
		int _localFieldCount,
		android.widget.Button submitButton,
		androidx.constraintlayout.widget.ConstraintLayout rootLayout,
		com.google.android.material.textfield.TextInputEditText nameInput,
		com.google.android.material.textfield.TextInputEditText codeInput,
		com.google.android.material.textfield.TextInputEditText quantityInput,
		com.google.android.material.textfield.TextInputEditText remarksInput,
		android.widget.LinearLayout sectionOne,
		android.widget.LinearLayout sectionTwo,
		android.widget.LinearLayout sectionThree,
		android.widget.LinearLayout sectionFour,
		com.toptoche.searchablespinnerlibrary.SearchableSpinner partSpinner,
		com.toptoche.searchablespinnerlibrary.SearchableSpinner categorySpinner,
		com.toptoche.searchablespinnerlibrary.SearchableSpinner modelSpinner,
		com.toptoche.searchablespinnerlibrary.SearchableSpinner brandSpinner,
		com.google.android.material.textfield.TextInputLayout nameLayout,
		com.google.android.material.textfield.TextInputLayout codeLayout,
		com.google.android.material.textfield.TextInputLayout quantityLayout,
		com.google.android.material.textfield.TextInputLayout remarksLayout
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.submitButton = submitButton;
		this.rootLayout = rootLayout;
		this.nameInput = nameInput;
		this.codeInput = codeInput;
		this.quantityInput = quantityInput;
		this.remarksInput = remarksInput;
		this.sectionOne = sectionOne;
		this.sectionTwo = sectionTwo;
		this.sectionThree = sectionThree;
		this.sectionFour = sectionFour;
		this.partSpinner = partSpinner;
		this.categorySpinner = categorySpinner;
		this.modelSpinner = modelSpinner;
		this.brandSpinner = brandSpinner;
		this.nameLayout = nameLayout;
		this.codeLayout = codeLayout;
		this.quantityLayout = quantityLayout;
		this.remarksLayout = remarksLayout;
	}

	/**
	 * Inflates fragment_addparts with an explicit binding component. When attachToParent is true
	 * the new root is added to parent. When it is false, parent only supplies layout parameters,
	 * and a null parent supplies none. The cast succeeds only if the binding created for that
	 * layout is an AddPartsBinding.
	 */
	@Deprecated
	public static AddPartsBinding inflate(
		LayoutInflater inflater,
		ViewGroup parent,
		boolean attachToParent,
		Object component
	) {
		return (AddPartsBinding)ViewDataBinding.inflateInternal(inflater, in.newtel.abt.onthego.R.layout.fragment_addparts, parent, attachToParent, component);
	}

	/**
	 * Delegates to the four-argument form with DataBindingUtil's default component, which is null
	 * unless one was set through DataBindingUtil.setDefaultComponent.
	 */
	public static AddPartsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

}
