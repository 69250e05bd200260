package app.theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Helper para leer colores del tema activo de manera unificada
 */
public class ThemeColors {

    /**
     * Obtiene un color del tema usando un atributo específico
     * @param context Contexto de la aplicación
     * @param attrResId ID del atributo (ej: R.attr.colorBackground)
     * @param defaultColor Color por defecto si no se encuentra el atributo
     * @return Color resuelto del tema
     */
    public static int resolveAttrData(Context context, int attrResId, int defaultColor) {
        // A null TypedValue means the attribute is not defined in this theme, so the caller's
        // default is returned instead of an exception.
        TypedValue value = MaterialAttributes.resolve(context, attrResId);
        // Returns raw data, so for a color attribute that references a color state list the value
        // may not be a usable color.
        return value != null ? value.data : defaultColor;
    }

    /**
     * Obtiene un color del tema a partir de un atributo y un texto auxiliar
     * @param context Contexto de la aplicación
     * @param attrResId ID del atributo temático
     * @param attrName Texto que se pasa al resolvedor de atributos
     * @return Color resuelto del tema
     */
    public static int resolveColorByName(Context context, int attrResId, String attrName) {
        return MaterialAttributes.c(context, attrResId, attrName);
    }

    /**
     * Obtiene un color de un atributo específico para una vista
     * @param view Vista
     * @param attr Identificador del atributo temático
     * @return Color del atributo
     */
    public static int resolveViewAttr(View view, int attr) {
        return MaterialAttributes.resolveOrThrow(view, attr);
    }

    /**
     * Obtiene un color del tema usando el contexto de una vista
     * @param view Vista cuyo contexto se usa
     * @param attrResId ID del atributo temático
     * @param defaultColor Color por defecto
     * @return Color resuelto del tema
     */
    public static int resolveViewAttrData(View view, int attrResId, int defaultColor) {
        // Resolves against the view's own context, so a theme overlay applied to the view takes
        // effect.
        return resolveAttrData(view.getContext(), attrResId, defaultColor);
    }

    /**
     * Detecta si un color es claro o oscuro
     * @param color Color a analizar
     * @return true si es claro, false si es oscuro
     */
    public static boolean isLightColor(int color) {
        // Fully transparent is always reported as dark, even though its RGB part is zero. A
        // luminance of exactly 0.5 also counts as dark.
        return color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5;
    }

    /**
     * Mezcla dos colores
     * @param color1 Color base
     * @param color2 Color a mezclar sobre el color base
     * @return Color resultante de la mezcla
     */
    public static int blendColors(int color1, int color2) {
        return ColorUtils.e(color2, color1);
    }

    /**
     * Mezcla dos colores con transparencia específica
     * @param color1 Color base
     * @param color2 Color a mezclar
     * @param alpha Factor (0.0 a 1.0) aplicado al alpha del segundo color
     * @return Color resultante de la mezcla
     */
    public static int blendWithAlpha(int color1, int color2, float alpha) {
        // The factor scales the existing alpha rather than replacing it. For example, alpha 200
        // with factor 0.5 gives 100.
        int alphaInt = Math.round(Color.alpha(color2) * alpha);
        int color2WithAlpha = ColorUtils.h(color2, alphaInt);
        // Composes the adjusted accent over the base color, so a factor of 0 returns the base
        // color.
        return blendColors(color1, color2WithAlpha);
    }

    /**
     * Mezcla dos colores del tema de una vista
     * @param view Vista de la que se leen los colores
     * @param baseColorAttr Atributo de color base
     * @param accentColorAttr Atributo de color de acento
     * @param blendRatio Factor (0.0-1.0) aplicado al alpha del color de acento
     * @return Color personalizado para la vista
     */
    public static int blendViewColors(View view, int baseColorAttr, int accentColorAttr, float blendRatio) {
        // Both lookups throw if the attribute is missing, unlike resolveViewAttrData.
        int baseColor = resolveViewAttr(view, baseColorAttr);
        int accentColor = resolveViewAttr(view, accentColorAttr);
        return blendWithAlpha(baseColor, accentColor, blendRatio);
    }
}
