/*
 * Groups the views of a detail form: a search input with its layout, three searchable spinners and
 * one plain spinner, four section containers, an item list, a total text, a submit button and an
 * included sub-form. A subclass hands all of them to the protected constructor, which stores each
 * one in a public final field. Callers then drive the form through these fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailFormBinding3 extends ViewDataBinding {

	public final android.widget.Button submitButton;
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public final com.google.android.material.textfield.TextInputEditText searchInput;
	public final android.widget.LinearLayout section1;
	public final android.widget.LinearLayout section2;
	public final android.widget.LinearLayout section3;
	public final android.widget.LinearLayout section4;
	/**
	 * The RecyclerView shows nothing until the caller sets a layout manager and an adapter; the
	 * binding only holds the reference.
	 */
	public final androidx.recyclerview.widget.RecyclerView itemsRecycler;
	public final com.toptoche.searchablespinnerlibrary.SearchableSpinner primarySpinner;
	public final com.toptoche.searchablespinnerlibrary.SearchableSpinner secondarySpinner;
	public final android.widget.TextView totalText;
	public final com.google.android.material.textfield.TextInputLayout inputLayout;
	/**
	 * Unlike the three neighbouring spinners, this one is a plain android.widget.Spinner, so it
	 * lacks the searchable spinner's API.
	 */
	public final android.widget.Spinner tertiarySpinner;
	public final com.toptoche.searchablespinnerlibrary.SearchableSpinner quaternarySpinner;
	/**
	 * The included layout is exposed as its own binding, so views inside the sub-form are reached
	 * through detailInclude rather than as flat fields here.
	 */
	public final ManagersFormBinding detailInclude;

	/**
	 * Argument order differs from field order: detailInclude comes fourth and totalText last.
	 * Subclasses must follow this parameter list exactly.
	 */
	protected DetailFormBinding3(
		Object _bindingComponent,
		View _root,
		int _localFieldCount,
		android.widget.Button submitButton,
		androidx.constraintlayout.widget.ConstraintLayout rootLayout,
		com.google.android.material.textfield.TextInputEditText searchInput,
		ManagersFormBinding detailInclude,
		android.widget.LinearLayout section1,
		android.widget.LinearLayout section2,
		android.widget.LinearLayout section3,
		android.widget.LinearLayout section4,
		androidx.recyclerview.widget.RecyclerView itemsRecycler,
		com.toptoche.searchablespinnerlibrary.SearchableSpinner primarySpinner,
		com.toptoche.searchablespinnerlibrary.SearchableSpinner secondarySpinner,
		android.widget.Spinner tertiarySpinner,
		com.toptoche.searchablespinnerlibrary.SearchableSpinner quaternarySpinner,
		com.google.android.material.textfield.TextInputLayout inputLayout,
		android.widget.TextView totalText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.submitButton = submitButton;
		this.rootLayout = rootLayout;
		this.searchInput = searchInput;
		this.detailInclude = detailInclude;
		this.section1 = section1;
		this.section2 = section2;
		this.section3 = section3;
		this.section4 = section4;
		this.itemsRecycler = itemsRecycler;
		this.primarySpinner = primarySpinner;
		this.secondarySpinner = secondarySpinner;
		this.tertiarySpinner = tertiarySpinner;
		this.quaternarySpinner = quaternarySpinner;
		this.inputLayout = inputLayout;
		this.totalText = totalText;
	}

}
