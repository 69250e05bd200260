/*
 * Displays notifications through a data-bound row layout and passes the tapped notification to a
 * Kotlin function. The nested factory inflates the binding, and the view holder pushes a
 * notification into it. onBindViewHolder then attaches a click handler to the row's root layout.
 */
package app.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NotificationCountRowBinding;

import com.selrerel.abt.dashboard.model.NotificationsGroupByTypeBaseResponse.Data.Notification;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

public final class NotificationsAdapter extends
    RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder> {
  @NotNull
  private final List<Notification> notifications;
  @NotNull
  private final Function1<Notification, Unit> clickListener;

  public NotificationsAdapter(
      @NotNull List<Notification> recipes,
      @NotNull Function1<? super Notification, Unit> clickListener) {
    super();
    this.notifications = recipes;
    // The cast only narrows the declared parameter type; the function is invoked solely with
    // Notification values, which any Function1 over a supertype accepts.
    this.clickListener = (Function1<Notification, Unit>) clickListener;
  }

  @Override
  @NotNull
  public NotificationViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    return NotificationViewHolder.factory.create(parent);
  }

  private static final void onItemClicked(NotificationsAdapter adapter, Notification currentRecipe,
      View view) {
    adapter.clickListener.invoke(currentRecipe);
  }


  @Override
  public void onBindViewHolder(@NotNull NotificationViewHolder holder, int position) {
    // The notification object itself is captured for the click handler, so a tap reports the item
    // bound to that row rather than re-reading the list by position.
    final Notification currentRecipe = notifications.get(position);
    holder.bind(currentRecipe);
    holder.getBinding()
        .rootLayout.setOnClickListener(view -> onItemClicked(this, currentRecipe, view));
  }

  @Override
  public int getItemCount() {
    return this.notifications.size();
  }

  public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public static final NotificationViewHolder.ViewHolderFactory factory = new NotificationViewHolder.ViewHolderFactory();

    @NotNull
    private final NotificationCountRowBinding binding;

    public NotificationViewHolder(
        @NotNull NotificationCountRowBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public final void bind(@NotNull Notification result) {
      this.binding.setNotification(result);
      // Applies the new notification to the views right away rather than on the next frame, so the
      // row shows this notification's values before it is drawn.
      this.binding.executePendingBindings();
    }

    @NotNull
    public final NotificationCountRowBinding getBinding() {
      return this.binding;
    }

    public static final class ViewHolderFactory {
      @NotNull
      public final NotificationViewHolder create(@NotNull ViewGroup
          parent) {
        NotificationCountRowBinding binding =
            NotificationCountRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NotificationViewHolder(binding);
      }

      /**
       * The private constructor leaves the static factory field as the only instance.
       */
      private ViewHolderFactory() {
      }
    }
  }
}
