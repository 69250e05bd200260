/*
 * Declares plain data holders with no behaviour. Every field has a default, so each row can be
 * built empty and filled only where values are known.
 */
package model

/**
 * Rows of the FMCG dashboard's replies (models.CategoryResponse, models.TargetResponse): a category summary with its
 * dated entries and sales, its products and category totals; a period's average daily rates against target and the
 * rate still required, of three kinds; and a banner of the dashboard (declared by the screen, read by none).
 */
data class CategorySummary(
    val entries: List<models.CategoryItem> = emptyList(),
    val sales: List<models.CategoryItem> = emptyList(),
    val products: List<models.CategoryItem> = emptyList(),
    val categoryTotals: List<models.CategoryItem> = emptyList()
)

/**
 * Each of the three kinds keeps a rate, its target rate and its required rate side by side,
 * suffixed 1, 2 or 3.
 */
data class ChartItem(
    val rate1: Double = 0.0,
    val targetRate1: Double = 0.0,
    val requiredRate1: Double = 0.0,
    val rate2: Double = 0.0,
    val targetRate2: Double = 0.0,
    val requiredRate2: Double = 0.0,
    val rate3: Double = 0.0,
    val targetRate3: Double = 0.0,
    val requiredRate3: Double = 0.0
)

class Banner
