/*
 * Check box that can tint its button with colors taken from the current theme. The constructor
 * wraps the context in a themed one, applies any buttonTint attribute and reads the
 * useMaterialThemeColors flag. When the view attaches to a window with the flag set and no tint
 * present, it installs a ColorStateList built from the primary, onSurface and surface theme
 * colors. That list is built on first use and then cached.
 */
package app.ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.internal.ThemeEnforcement;

import resourcehelpers.MaterialResources;

import resources.AttrIds;
import app.resources.ResourceIds;
import resources.StyleIds;
import app.theme.ThemeColors;
import app.theme2.ThemeContextHelper;

public class MaterialCheckBox extends AppCompatCheckBox {
    private static final int defStyleRes = StyleIds.checkBoxStyle;
    /**
     * Rows are enabled+checked, enabled+unchecked, disabled+checked and disabled+unchecked, which
     * covers every combination. Row i pairs with color i in the tint list.
     */
    private static final int[][] enabledCheckedStates = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    private ColorStateList materialThemeTintList;
    private boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        // Delegates with checkBoxStyleAttr as the default style attribute.
        this(context, attrs, AttrIds.checkBoxStyleAttr);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        // The themed context is built inside the super call because super must come first in a
        // constructor.
        super(ThemeContextHelper.createThemedContext(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr);
        Context context2 = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context2, attrs, ResourceIds.CheckBoxStyleable, defStyleAttr, defStyleRes, new int[0]);
        int i = ResourceIds.buttonTint;
        if (attributes.hasValue(i)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context2, attributes, i));
        }
        this.useMaterialThemeColors = attributes.getBoolean(ResourceIds.useMaterialThemeColors, false);
        // The TypedArray must be recycled after reading, so every attribute is read before this
        // line.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        int materialCheckedThumbColor;
        int materialThemeColorsThumbColor;
        int materialThemeColorsTrackColor;
        // Built only on the first call and reused afterwards, so the theme colors are resolved
        // once per view.
        if (this.materialThemeTintList == null) {
            materialThemeColorsThumbColor = ThemeColors.resolveViewAttr(this, AttrIds.primaryColorAttr);
            materialCheckedThumbColor = ThemeColors.resolveViewAttr(this, AttrIds.onSurfaceColorAttr);
            materialThemeColorsTrackColor = ThemeColors.resolveViewAttr(this, AttrIds.surfaceColorAttr);
            // Enabled+checked uses primary at weight 1.0, and enabled+unchecked uses onSurface at
            // 0.54. Both disabled states use onSurface at 0.38. Each color is passed to
            // blendWithAlpha together with the surface color.
            this.materialThemeTintList = new ColorStateList(enabledCheckedStates, new int[]{ThemeColors.blendWithAlpha(materialThemeColorsTrackColor, materialThemeColorsThumbColor, 1.0f), ThemeColors.blendWithAlpha(materialThemeColorsTrackColor, materialCheckedThumbColor, 0.54f), ThemeColors.blendWithAlpha(materialThemeColorsTrackColor, materialCheckedThumbColor, 0.38f), ThemeColors.blendWithAlpha(materialThemeColorsTrackColor, materialCheckedThumbColor, 0.38f)});
        }
        return this.materialThemeTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint already set from XML or code is left in place, and the theme tint applies only
        // when none exists.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Clearing passes null, which also removes a tint that came from the buttonTint
            // attribute.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
