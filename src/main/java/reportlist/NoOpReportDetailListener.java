/*
 * A one-argument Kotlin function, shared as a single instance, that accepts a report detail and
 * does nothing beyond rejecting null.
 */
package reportlist;

import com.selrerel.abt.schedule_tasks.model.GetIndentReportBaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * No-op listener for report detail items.
 */
final class NoOpReportDetailListener extends Lambda implements Function1 {
    public static final NoOpReportDetailListener INSTANCE = new NoOpReportDetailListener();

    NoOpReportDetailListener() {
        super(1);
    }

    public final void invoke(@NotNull GetIndentReportBaseResponse.Data.ReportDetail it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry point casts its argument, so anything but a report detail throws
        // ClassCastException, and returns Unit.
        this.invoke((GetIndentReportBaseResponse.Data.ReportDetail) o);
        return Unit.INSTANCE;
    }
}
