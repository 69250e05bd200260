/*
 * Routes static logging calls through one shared BroadcastTree that forwards each info or debug
 * message to every LogTree in the volatile treeArray. Each call reads the array once, so it works
 * on one fixed set of trees; with the initial empty array a call reaches no tree. tag stores a tag
 * in each tree's per-thread holder and returns the broadcaster so a message can follow.
 */
package logging;

import java.util.ArrayList;
import java.util.Arrays;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppLogger {

  @NotNull public static final BroadcastTree root;
  @NotNull private static final ArrayList<LogTree> trees;
  @NotNull private static volatile LogTree[] treeArray;

  public static final LogTree[] getTreeArray() {
    return treeArray;
  }

  public static void logInfo(@NonNls @Nullable String message, @NotNull Object... args) {
    root.logInfo(message, args);
  }

  public static void logDebug(@NonNls @Nullable String message, @NotNull Object... args) {
    root.logDebug(message, args);
  }

  @NotNull
  public static final LogTree tag(@NotNull String tag) {
    return root.tag(tag);
  }

  static {
    root = new BroadcastTree((DefaultConstructorMarker)null);
    trees = new ArrayList();
    treeArray = new LogTree[0];
  }

  public abstract static class LogTree {
    @NotNull
    private final ThreadLocal<String> tagHolder = new ThreadLocal<>();

    public abstract void logInfo(@Nullable String message, @NotNull Object... args);

    public abstract void logDebug(@Nullable String message, @NotNull Object... args);

    public final ThreadLocal getTagHolder() {
      return this.tagHolder;
    }
  }

  // Dispatches every call to all registered trees.
  public static final class BroadcastTree extends LogTree {
    private BroadcastTree() {
    }

    public BroadcastTree(DefaultConstructorMarker marker) {
      this();
    }

    @Override
    public void logInfo(@NonNls @Nullable String message, @NotNull Object... args) {
      Intrinsics.checkNotNullParameter(args, "args");
      // A single read of the volatile field, so the loop keeps using one array even if the field
      // is replaced meanwhile.
      LogTree[] currentTrees = getTreeArray();

      for (int i = 0; i < currentTrees.length; ++i) {
        LogTree tree = currentTrees[i];
        // Each tree gets its own copy of the argument array, so one tree reordering it cannot
        // change what later trees get; the elements stay shared.
        tree.logInfo(message, Arrays.copyOf(args, args.length));
      }
    }

    @Override
    public void logDebug(@NonNls @Nullable String message, @NotNull Object... args) {
      Intrinsics.checkNotNullParameter(args, "args");
      LogTree[] currentTrees = getTreeArray();

      for (int i = 0; i < currentTrees.length; ++i) {
        LogTree tree = currentTrees[i];
        tree.logDebug(message, Arrays.copyOf(args, args.length));
      }
    }

    @NotNull
    public final LogTree tag(@NotNull String tag) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      LogTree[] currentTrees = getTreeArray();

      for (int i = 0; i < currentTrees.length; ++i) {
        LogTree tree = currentTrees[i];
        // Sets the tag for the calling thread only; the returned broadcaster holds no tag itself.
        tree.getTagHolder().set(tag);
      }

      return (LogTree)this;
    }
  }
}
