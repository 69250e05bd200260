/*
 * Provides one shared detail-row click handler that checks its argument is non-null and does
 * nothing else; SalesDataAdapter hands INSTANCE to each nested details adapter.
 */
package promoter.sales;

import com.selrerel.abt.promoter.model.PromoterSalesReportDetailsEntity;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click listener for nested sales detail rows that does nothing.
 */
final class EmptyItemClickListener extends Lambda implements Function1 {

    public static final EmptyItemClickListener INSTANCE = new EmptyItemClickListener();

    EmptyItemClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a PromoterSalesReportDetailsEntity throws ClassCastException.
        accept((PromoterSalesReportDetailsEntity) o);
        return Unit.INSTANCE;
    }

    public final void accept(@NotNull PromoterSalesReportDetailsEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
