package hype;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Navigates a graph: its back stack of entries, bottom first. Each entry's lifecycle follows its
 * host's (the owner's, through the observer), up to resumed while it is on top and destroyed once
 * popped. Whoever shows the top entry is told of each change.
 */
public final class NavController {
    public final ArrayList<NavBackStackEntry> backStack = new ArrayList<>();
    public HostLifecycleOwner lifecycleOwner;
    public final LifecycleEventListener lifecycleObserver = (source, event) -> {
        for (NavBackStackEntry entry : backStack) {
            entry.hostLifecycleState = source.currentState;
            entry.updateState();
        }
    };
    public Runnable onChange;
    private NavGraph graph;

    public NavGraph getGraph() {
        return graph;
    }

    /** The destination on top of the back stack; null when it is empty. */
    public RouteDestination currentDestination() {
        NavBackStackEntry entry = currentEntry();
        return entry != null ? (RouteDestination) entry.destination : null;
    }

    public NavBackStackEntry currentEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    /** Sets the graph and goes to where it starts. */
    public void setGraph(NavGraph graph) {
        this.graph = graph;
        navigate(graph.startRoute);
    }

    /** Puts the destination that the route leads to on top, with the route's arguments. */
    public void navigate(String route) {
        for (RouteDestination destination : graph.nodes) {
            Bundle arguments = destination.match(route);
            if (arguments != null) {
                NavBackStackEntry previous = currentEntry();
                if (previous != null) {
                    previous.setMaxLifecycle(LifecycleState.CREATED);
                }
                LifecycleState host = lifecycleOwner != null ? lifecycleOwner.getLifecycle().currentState : LifecycleState.RESUMED;
                NavBackStackEntry entry = new NavBackStackEntry(null, destination, arguments, host, null, UUID.randomUUID().toString(), null);
                backStack.add(entry);
                entry.setMaxLifecycle(LifecycleState.RESUMED);
                changed();
                return;
            }
        }
        throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph " + graph.route);
    }

    /** Pops the top entry; false, popping nothing, when it is the last one. */
    public boolean popBackStack() {
        if (backStack.size() < 2) {
            return false;
        }
        backStack.remove(backStack.size() - 1).setMaxLifecycle(LifecycleState.DESTROYED);
        currentEntry().setMaxLifecycle(LifecycleState.RESUMED);
        changed();
        return true;
    }

    private void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }
}
