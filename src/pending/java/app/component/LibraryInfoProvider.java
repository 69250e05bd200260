/*
 * Describes the libraries in use as space-separated name/version pairs. The LibraryEntry set
 * passed at construction is formatted once, and describe appends whatever ProviderRegistry holds
 * at call time.
 */
package app.component;

import e9.r_2;

import java.util.Iterator;
import java.util.Set;

public class LibraryInfoProvider implements LibraryInfo {
  private final String description;
  private final ProviderRegistry provider;

  /**
   * Provide access to all {@link LibraryInfo} contributors.
   */
  /* package */ LibraryInfoProvider(Set<LibraryEntry> contributors,
                                    ProviderRegistry provider) {
    // Formatted once here, so later changes to the passed set do not appear in describe.
    description = formatEntries(contributors);
    this.provider = provider;
  }

  /**
   * Define the component which provides the {@link LibraryInfo} functionality.
   *
   * @return A LibraryInfo component.
   */
  public static e9.d_2<LibraryInfo> component() {
    return e9.d_2
        .c(LibraryInfo.class)
        .b(r_2.k(LibraryEntry.class))
        .f(c -> (LibraryInfo) create(c))
        .d();
  }

  private static LibraryInfo create(e9.e_2 container) {
    return new LibraryInfoProvider(
        container.d(LibraryEntry.class), ProviderRegistry.getInstance());
  }

  /**
   * Joins name and version with a slash and pairs with one space, in the set's iteration order;
   * entries a/1 and b/2 give "a/1 b/2", and an empty set gives an empty string.
   */
  private static String formatEntries(Set<LibraryEntry> entries) {
    StringBuilder userAgent = new StringBuilder();
    for (Iterator<LibraryEntry> it = entries.iterator(); it.hasNext(); ) {
      LibraryEntry contributor = it.next();
      userAgent.append(contributor.getName());
      userAgent.append('/');
      userAgent.append(contributor.getVersion());
      if (it.hasNext()) {
        userAgent.append(' ');
      }
    }
    return userAgent.toString();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String describe() {
    // The registry is read on every call; with an empty construction set and a registry entry c/3,
    // the result is " c/3" with a leading space.
    if (provider.getEntries().isEmpty()) {
      return description;
    } else {
      return description + " " + formatEntries(provider.getEntries());
    }
  }
}
