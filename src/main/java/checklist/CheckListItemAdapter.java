/*
 * Renders each checklist section as a card with up to two image slots, two text fields and two
 * spinners, and reports user actions to one OnSectionActionListener. onBindViewHolder records
 * which holder sits at each position, then bindSection resets the recycled card and wires its
 * watchers, spinner listeners and click handlers. Typing, picking a spinner value, tapping the
 * back icon or loading an image all end in submitSection, which reads the card's current views
 * into a SubmitCheckListSectionModel and sends it with id 3. Image taps only send id 1 or 2. A
 * path given back through loadImage is shown with Glide and stored in the icon's content
 * description, which submitSection reads later.
 */
package checklist;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FormCardBinding;

import com.bumptech.glide.Glide;
import com.selrerel.abt.fragments.checklist_report.model.GetCheckListDataDropDownValuesModel;
import com.selrerel.abt.fragments.checklist_report.model.GetCheckListDataSectionsModel;
import com.selrerel.abt.fragments.checklist_report.model.SubmitCheckListSectionModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CheckListItemAdapter extends RecyclerView.Adapter<CheckListItemAdapter.ItemViewHolder> {
    private static final String TAG = "g";
    /**
     * Private copy of the list given to the constructor; its indexes are the adapter positions
     * used by onBindViewHolder, getItemCount and loadImage.
     */
    private List<GetCheckListDataSectionsModel> sections;
    private Context context;
    /**
     * Receives image taps (ids 1 and 2) and section saves (id 3); the image-tap handlers do
     * nothing when it is null.
     */
    private OnSectionActionListener actionListener;

    /**
     * Set to the chosen value by the spinner listeners and reset to empty after each
     * submitSection; the submitted model reads the spinners directly rather than these fields.
     */
    private String selectedDropDown1;
    private String selectedDropDown2;
    /**
     * Filled by position in onBindViewHolder so loadImage can find the holder for a position; a
     * holder recycled to another position is removed from its old index.
     */
    private ArrayList<ItemViewHolder> viewHolders = new ArrayList<>();


    public CheckListItemAdapter(Context context, List<GetCheckListDataSectionsModel> sections, OnSectionActionListener listener) {
        this.context = context;
        // The list is copied, so later changes to the caller's list do not alter positions or
        // getItemCount.
        this.sections = new ArrayList<>(sections);
        actionListener = listener;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public FormCardBinding binding;
        /**
         * Kept on the holder so the next bind can remove it before adding a new one; otherwise a
         * recycled card would keep saving to every section it had been bound to.
         */
        TextWatcher nameWatcher;
        TextWatcher emailWatcher;

        public ItemViewHolder(FormCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        FormCardBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.check_list_main_duplicate_item, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final GetCheckListDataSectionsModel section = sections.get(position);
        // Each holder is kept only at the position it is bound to; slots up to the position are
        // filled with null when the list is shorter.
        int oldIndex = viewHolders.indexOf(holder);
        if (oldIndex >= 0) {
            viewHolders.set(oldIndex, null);
        }
        while (viewHolders.size() <= position) {
            viewHolders.add(null);
        }
        // The loop above guarantees the size is greater than position, so set cannot go out of
        // range; for example, with size 2 and position 4, three nulls are added, giving size 5,
        // and index 4 is set.
        viewHolders.set(position, holder);
        bindSection(section, holder, position);
    }


    private void bindSection(final GetCheckListDataSectionsModel section, final ItemViewHolder vh, final int position) {
        // A null sectionName leaves footerText with whatever text the card already had.
        if (section.sectionName != null) {
            vh.binding.footerText.setText(section.sectionName);
        }

        // Each image slot shows its label, status icon and tap icon only when the section defines
        // it; hiding them on null stops a recycled card from showing the previous section's slot.
        if (section.image != null) {
            vh.binding.titleText.setVisibility(View.VISIBLE);
            vh.binding.titleText.setText(section.image);
            vh.binding.statusIcon.setVisibility(View.VISIBLE);
            vh.binding.photoIcon.setVisibility(View.VISIBLE);
        } else {
            vh.binding.titleText.setVisibility(View.GONE);
            vh.binding.statusIcon.setVisibility(View.GONE);
            vh.binding.photoIcon.setVisibility(View.GONE);
        }

        if (section.image2 != null) {
            vh.binding.subtitleText.setVisibility(View.VISIBLE);
            vh.binding.subtitleText.setText(section.image2);
            vh.binding.secondStatusIcon.setVisibility(View.VISIBLE);
            vh.binding.avatarIcon.setVisibility(View.VISIBLE);
        } else {
            vh.binding.subtitleText.setVisibility(View.GONE);
            vh.binding.secondStatusIcon.setVisibility(View.GONE);
            vh.binding.avatarIcon.setVisibility(View.GONE);
        }

        // The first text field is shown, with the section's text as its hint, only when textBox is
        // set.
        if (section.textBox != null) {
            vh.binding.nameLayout.setVisibility(View.VISIBLE);
            vh.binding.nameLayout.setHint(section.textBox);
        } else {
            vh.binding.nameLayout.setVisibility(View.GONE);
        }

        // The watchers from the previous bind are removed and the entered values cleared before new
        // watchers are added, so a recycled card only saves its current section.
        if (vh.nameWatcher != null) {
            vh.binding.nameInput.removeTextChangedListener(vh.nameWatcher);
        }
        if (vh.emailWatcher != null) {
            vh.binding.emailInput.removeTextChangedListener(vh.emailWatcher);
        }
        // Cleared while no watcher is attached, so resetting the fields does not trigger a save
        // for the new section.
        vh.binding.nameInput.setText("");
        vh.binding.emailInput.setText("");
        // The content descriptions hold image paths stored by loadImage; clearing them stops
        // submitSection from sending the previous section's images.
        vh.binding.statusIcon.setContentDescription(null);
        vh.binding.secondStatusIcon.setContentDescription(null);
        // Every change to the text saves the whole section, so each keystroke produces an id 3
        // callback with the position captured at this bind.
        vh.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                submitSection(vh, section, position, vh.binding.nameInput);
            }
        };
        vh.binding.nameInput.addTextChangedListener(vh.nameWatcher);

        vh.emailWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                submitSection(vh, section, position, vh.binding.nameInput);
            }
        };
        vh.binding.emailInput.addTextChangedListener(vh.emailWatcher);

        if (section.textBox2 != null) {
            vh.binding.emailLayout.setVisibility(View.VISIBLE);
            vh.binding.emailLayout.setHint(section.textBox2);
        } else {
            vh.binding.emailLayout.setVisibility(View.GONE);
        }

        // Both dropdown rows are hidden and both spinners lose their adapters first, and only
        // dropdowns present in this section turn them back on; a spinner with no adapter makes
        // submitSection send an empty value.
        vh.binding.headerLayout.setVisibility(View.GONE);
        vh.binding.footerLayout.setVisibility(View.GONE);
        vh.binding.countrySpinner.setAdapter(null);
        vh.binding.regionSpinner.setAdapter(null);
        if (section.dropDowns != null && !section.dropDowns.isEmpty()) {
            Log.d(TAG, "onBindData: size " + section.dropDowns.size());

            // Only the first two dropdowns are used. Index 0 drives countrySpinner in headerLayout
            // and index 1 drives regionSpinner in footerLayout, and any further entries are looped
            // over but not shown.
            for (int i = 0; i < section.dropDowns.size(); i++) {
                if (i == 0) {
                    if (section.dropDowns.get(0).dropDownValues != null) {
                        vh.binding.headerLayout.setVisibility(View.VISIBLE);
                        final List<GetCheckListDataDropDownValuesModel> datumList = section.dropDowns.get(0).dropDownValues;

                        String[] options = null;
                        if (datumList != null && datumList.size() > 0) {
                            // The array has one more slot than the values, for the prompt at index
                            // 0; for example, three values with dropDown "Zone" give {"Select
                            // Zone", v1, v2, v3}, so spinner index i maps to datumList index i -
                            // 1.
                            options = new String[datumList.size() + 1];
                            options[0] = "Select " + section.dropDowns.get(0).dropDown;
                            for (GetCheckListDataDropDownValuesModel datum : datumList) {
                                options[datumList.indexOf(datum) + 1] = datum.dropDownValue;

                            }
                            ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, options);
                            vh.binding.countrySpinner.setAdapter(arrayAdapter);
                            vh.binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int id, long position) {
                                    // The int argument named id is the spinner position. Position
                                    // 0 is the prompt, which a newly set adapter selects, so it
                                    // saves nothing.
                                    if (id > 0) {
                                        selectedDropDown1 = datumList.get(id - 1).dropDownValue;
                                        // The section's adapter position is passed, not the
                                        // selected spinner position.
                                        submitSection(vh, section, vh.getAdapterPosition(), vh.binding.countrySpinner);
                                        Log.d(TAG, "onItemSelected: dropdown1 " + selectedDropDown1);

                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }
                    } else {
                        vh.binding.headerLayout.setVisibility(View.GONE);
                    }
                }
                // Same wiring as index 0, for the second dropdown, writing selectedDropDown2 and
                // using regionSpinner.
                if (i == 1) {
                    if (section.dropDowns.get(1).dropDownValues != null) {
                        final List<GetCheckListDataDropDownValuesModel> datumList = section.dropDowns.get(1).dropDownValues;
                        vh.binding.footerLayout.setVisibility(View.VISIBLE);

                        String[] options = null;
                        if (datumList != null && datumList.size() > 0) {
                            options = new String[datumList.size() + 1];
                            options[0] = "Select " + section.dropDowns.get(1).dropDown;
                            for (GetCheckListDataDropDownValuesModel datum : datumList) {
                                options[datumList.indexOf(datum) + 1] = datum.dropDownValue;

                            }
                            ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, options);
                            vh.binding.regionSpinner.setAdapter(arrayAdapter);
                            vh.binding.regionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int id, long position) {
                                    if (id > 0) {
                                        selectedDropDown2 = datumList.get(id - 1).dropDownValue;
                                        submitSection(vh, section, vh.getAdapterPosition(), vh.binding.regionSpinner);
                                        Log.d(TAG, "onItemSelected: dropdown2 " + selectedDropDown2);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }
                    } else {
                        vh.binding.footerLayout.setVisibility(View.GONE);
                    }

                }
            }
        }

        // These lambdas capture the position from this bind, whereas the spinner listeners read
        // getAdapterPosition when they fire.
        vh.binding.photoIcon.setOnClickListener((view) -> onImageOneClicked(position, vh, view));
        vh.binding.avatarIcon.setOnClickListener((view) -> onImageTwoClicked(position, vh, view));
        vh.binding.backIcon.setOnClickListener((view) -> onSubmitClicked(vh, section, position, view));

    }


    @Override
    public int getItemCount() {
        return sections.size();
    }

    private void onImageOneClicked(int position, ItemViewHolder viewHolder, View view) {
        if (actionListener != null) {
            // Passes statusIcon rather than the tapped photoIcon, with no model; statusIcon's
            // content description is what submitSection reads as image.
            actionListener.onAction(this, 1, position, viewHolder.binding.statusIcon, null);
        }
    }

    private void onImageTwoClicked(int position, ItemViewHolder viewHolder, View view) {
        if (actionListener != null) {
            // Same as the first slot, but sends secondStatusIcon, whose content description
            // becomes image2.
            actionListener.onAction(this, 2, position, viewHolder.binding.secondStatusIcon, null);
        }
    }

    private void onSubmitClicked(ItemViewHolder viewHolder, GetCheckListDataSectionsModel section, int position, View view) {
        submitSection(viewHolder, section, position, view);
    }

    public void submitSection(ItemViewHolder holder, GetCheckListDataSectionsModel section, int position, View view) {

        // An empty field gives an empty string; requireNonNull throws only if an input returns
        // null text.
        String name = Objects.requireNonNull(holder.binding.nameInput.getText()).toString();
        String email = Objects.requireNonNull(holder.binding.emailInput.getText()).toString();
        String dropDown1 = "";

        // Position 0 is the prompt, and a spinner without an adapter has no selected item, so both
        // cases send an empty string; otherwise the shown option text is sent, for example index 2
        // sends the second value.
        if (holder.binding.countrySpinner.getSelectedItemPosition() != 0 && holder.binding.countrySpinner.getSelectedItem() != null) {
            dropDown1 = holder.binding.countrySpinner.getSelectedItem().toString();
        }
        String dropDown2 = "";
        if (holder.binding.regionSpinner.getSelectedItemPosition() != 0 && holder.binding.regionSpinner.getSelectedItem() != null) {
            dropDown2 = holder.binding.regionSpinner.getSelectedItem().toString();
        }

        SubmitCheckListSectionModel requestModel = new SubmitCheckListSectionModel();
        requestModel.dropDown = dropDown1;
        requestModel.dropDown2 = dropDown2;
        requestModel.sectionName = section.sectionName;

        // Empty text leaves textBox and textBox2 unassigned on the model instead of setting empty
        // strings.
        if (!name.isEmpty()) {
            requestModel.textBox = name;
        }
        if (!email.isEmpty()) {
            requestModel.textBox2 = email;
        }

        // image and image2 are non-null only after loadImage has stored a path on that icon since
        // the last bind.
        if (holder.binding.statusIcon.getContentDescription() != null) {
            requestModel.image = holder.binding.statusIcon.getContentDescription().toString();
        }

        if (holder.binding.secondStatusIcon.getContentDescription() != null) {
            requestModel.image2 = holder.binding.secondStatusIcon.getContentDescription().toString();
        }
        Log.d(TAG, "onBindData: Save " + section.sectionName);
        // Sends id 3 with backIcon as the view and the position supplied by the caller.
        actionListener.onAction(this, 3, position, holder.binding.backIcon, requestModel);
        selectedDropDown1 = "";
        selectedDropDown2 = "";
        // Clearing focus after the save makes the text fields lose focus once the section is
        // submitted; saves from typing keep the focus.
        if (view != holder.binding.nameInput && view != holder.binding.emailInput) {
            holder.binding.nameInput.clearFocus();
            holder.binding.emailInput.clearFocus();
        }
    }

    /**
     * Shows the image at path in the given view and stores the path as its content description,
     * then saves the section so the model includes the image. view must be an ImageView, such as
     * the status icon handed out with id 1 or 2.
     */
    public void loadImage(int position, String path, View view) {
        ImageView imageView = (ImageView) view;
        Glide.with(context)
                .load(path).into(imageView);
        imageView.setContentDescription(path);
        // Uses the holder currently bound at this position; if there is none, the section is not
        // saved here.
        ItemViewHolder vh = position < viewHolders.size() ? viewHolders.get(position) : null;
        if (vh == null) {
            return;
        }
        // The section is read from the adapter's own copy at the same position used to look up the
        // holder.
        GetCheckListDataSectionsModel item = sections.get(position);
        submitSection(vh, item, position, view);
    }


    public interface OnSectionActionListener {
        // id: 1 = first image, 2 = second image, 3 = save section
        void onAction(CheckListItemAdapter adapter, Integer id, Integer position, View view, SubmitCheckListSectionModel model);
    }
}
