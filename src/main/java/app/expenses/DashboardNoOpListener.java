/*
 * Provides a single shared instance that needs no per-use state, for use wherever an
 * OnAgentAdvanceExpenseListener is required.
 */
package app.expenses;

import adapter.AgentAdvanceExpenseAdapter;

/*  Shared stateless listener instance */
public final class DashboardNoOpListener implements AgentAdvanceExpenseAdapter.OnAgentAdvanceExpenseListener {
        public static final DashboardNoOpListener INSTANCE = new DashboardNoOpListener();

        private DashboardNoOpListener() {}
    }
