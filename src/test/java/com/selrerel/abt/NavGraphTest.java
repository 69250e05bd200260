/*
 * Scans the app's source trees for ids used in navigation calls, then inflates nav_graph with a
 * hand-built navigator provider. Each name that fails to reach a destination is collected. The
 * result is compared with an empty list so that a failure message names every unresolved id.
 */
package com.selrerel.abt;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;

import in.newtel.abt.onthego.R;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every action id and screen id that the code navigates by resolves in the dashboard's graph to a destination. */
@RunWith(RobolectricTestRunner.class)
public class NavGraphTest {

    /**
     * Group 1 takes any R.id.action_X_to_Y anywhere in a file. Group 2 takes the id written first
     * inside navigate( or one of the one-letter calls n, o, O or P, with or without the full
     * package prefix. For example, R.id.action_home_to_list yields "action_home_to_list".
     */
    private static final Pattern NAVIGATED = Pattern.compile(
            "R\\.id\\.(action_\\w+_to_\\w+)|\\.(?:navigate|[noOP])\\(\\s*(?:in\\.newtel\\.abt\\.onthego\\.)?R\\.id\\.(\\w+)");

    @Test
    public void everyNavigatedIdResolves() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // NavInflater needs a navigator for each element type in the graph. The fragment navigator
        // is given the plain activity's fragment manager and its content container.
        NavigatorProvider navigators = new NavigatorProvider();
        navigators.addNavigator(new NavGraphNavigator(navigators));
        navigators.addNavigator(new FragmentNavigator(app, activity.getSupportFragmentManager(), android.R.id.content));
        navigators.addNavigator(new DialogFragmentNavigator(app, activity.getSupportFragmentManager()));
        NavGraph graph = new NavInflater(app, navigators).inflate(R.xml.nav_graph);

        List<String> unresolved = new ArrayList<>();
        for (String name : navigatedIds()) {
            // getIdentifier returns 0 for an unknown name. getAction returns null for an id that
            // is not an action of the graph, and such an id is then checked as a destination
            // itself.
            int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
            NavAction action = id == 0 ? null : graph.getAction(id);
            int destination = action != null ? action.getDestinationId() : id;
            if (destination == 0 || graph.findNode(destination) == null) {
                unresolved.add(name);
            }
        }
        assertEquals(new ArrayList<String>(), unresolved);
    }

    private static TreeSet<String> navigatedIds() throws IOException {
        TreeSet<String> ids = new TreeSet<>();
        // Relative paths resolve against the working directory, and a root that is not there is
        // skipped.
        for (String root : new String[] {"src/main/java", "src/pending/java"}) {
            if (!Files.isDirectory(Paths.get(root))) {
                continue;
            }
            try (Stream<Path> files = Files.walk(Paths.get(root))) {
                // Only .java and .kt files are read, each whole as one string. The TreeSet drops
                // duplicate ids and keeps the failure list in alphabetical order.
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().matches(".*\\.(java|kt)"))::iterator) {
                    Matcher m = NAVIGATED.matcher(new String(Files.readAllBytes(file)));
                    while (m.find()) {
                        ids.add(m.group(1) != null ? m.group(1) : m.group(2));
                    }
                }
            }
        }
        return ids;
    }
}
