package com.selrerel.abt;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.MerchandiserSurveyBinding;
import app.databinding.StoreDetailsBinding;

/**
 * Maps layout ids to their binding classes. Each layout is checked against the tag its root view
 * carries before its binding is built, so a view that came from a different layout cannot be
 * wrapped by the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 151-200 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent viewBinding, View v, int localizedLayoutId, Object tag) {
    // Each case pairs one layout id with exactly one expected root tag and one binding class. The
    // id chooses the branch and the tag only confirms it. A view whose tag belongs to another
    // layout in this range is rejected, never rerouted to the matching case. Renumbering a case
    // without changing its tag string breaks inflation for that layout.
    switch (localizedLayoutId) {
        case  159: {
          if ("layout/fragment_liebherr_store_details_0".equals(tag)) {
            return new StoreDetailsBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_liebherr_store_details is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/fragment_merchandiser_survey_report_0".equals(tag)) {
            return new MerchandiserSurveyBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_merchandiser_survey_report is invalid. Received: " + tag);
        }
    }
    // Reached only when the id falls outside 151-200. A null return is not an error here: it tells
    // the caller that this range holds no binding for the id, so no exception is thrown for an id
    // this method does not own.
    return null;
  }

}
