/*
 * Binds one row per day-plan task, writing each choice straight back into the task in the
 * adapter's own list. Each row has a formatted date, a plan-type spinner, manager and route
 * spinners and a remark field. The constructor and updateData copy the incoming tasks, managers
 * and routes, then populateSpinnerData rebuilds parallel name and id lists with a placeholder at
 * index 0, so one spinner position indexes both lists. Plan type 7 shows the manager and route
 * pickers, 1 shows only the route picker, and any other chosen type shows the remark field. A
 * non-zero status then colours the row or disables its inputs.
 */
package app.adapter3;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SpinnerFormBinding6;

import com.selrerel.abt.retailer.model.AgentDayPlanManagers;
import com.selrerel.abt.retailer.model.AgentDayPlanRoutes;
import com.selrerel.abt.retailer.model.AgentDayPlanTasks;

import in.newtel.abt.onthego.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AgentDayPlanAdapter extends RecyclerView.Adapter<AgentDayPlanAdapter.PlanViewHolder> {
    /**
     * Adapter-owned list of task objects; addAll copies only references, so edits written by the
     * spinner and remark listeners land in the same objects the caller passed in.
     */
    private List<AgentDayPlanTasks> tasks = new ArrayList<>();
    List<AgentDayPlanManagers> managers = new ArrayList<>();
    List<AgentDayPlanRoutes> routes = new ArrayList<>();
    /**
     * Parallel lists loaded from resources: planTypeIds.get(p) is the id for the name at spinner
     * position p, and position 0 is treated as no plan type chosen.
     */
    List<String> planTypeNames = new ArrayList<>();
    List<String> planTypeIds = new ArrayList<>();
    List<String> managerNames = new ArrayList<>();
    List<String> managerIds = new ArrayList<>();
    List<String> routeIds = new ArrayList<>();
    List<String> routeNames = new ArrayList<>();
    private List<AgentDayPlanTasks> allTasks = new ArrayList<>();

    Set<Integer> expandedPositions =new HashSet<>();

    Context context;
    /**
     * Copies the three given lists into the adapter's own, so none of them may be null, since
     * addAll rejects null. The picker name and id lists are built here, before any row binds.
     */
    public AgentDayPlanAdapter(Context context, List<AgentDayPlanTasks> items, List<AgentDayPlanManagers> managersList, List<AgentDayPlanRoutes> routesList) {
        this.context=context;
       tasks.addAll(items);
       managers.addAll(managersList);
       routes.addAll(routesList);

        // The two resource arrays must have the same length and order, because one spinner
        // position is used as an index into both.
        planTypeNames = Arrays.asList(this.context.getResources().getStringArray(R.array.plan_type_names));
        planTypeIds = Arrays.asList(this.context.getResources().getStringArray(R.array.plan_type_ids));

        populateSpinnerData(managers,routes);
    }

    /**
     * Formats a millisecond timestamp as two lines: day and month as two digits each joined by a
     * dash, then the abbreviated weekday name. SimpleDateFormat here uses the device's default
     * time zone and locale, so the weekday text follows the device language.
     */
    private String formatPlanDate(long planDate) {
        DateFormat formatter1 = new SimpleDateFormat("dd-MM");
        DateFormat formatter2 = new SimpleDateFormat("EEE");

        //to convert Date to String, use format method of SimpleDateFormat class.
        Date planDate2 = new Date(planDate);
        return formatter1.format(planDate2) + "\n" + formatter2.format(planDate2);
    }

    /**
     * Index 0 of every name list is a placeholder with a null id, so spinner position p maps to
     * entry p of the name and id lists.
     */
    private void populateSpinnerData(List<AgentDayPlanManagers> managers, List<AgentDayPlanRoutes> routes) {
        // A null list leaves that picker's names and ids exactly as they were.
        if (managers != null) {
            managerNames.clear();
            managerIds.clear();
            managerNames.add(0,"Select Manager");
            managerIds.add(0,null);
            for (int i=0; i< managers.size(); i++) {
                // Null entries are skipped here; the spinner listeners read the name and id
                // lists by position, so selections stay matched to the shown item.
                if(managers.get(i) != null) {
                    managerNames.add(managers.get(i).getName());
                    managerIds.add(managers.get(i).getId());
                }

            }
        }

        if (routes != null) {
            routeNames.clear();
            routeIds.clear();
            routeNames.add(0,"Select Route");
            routeIds.add(0,null);
            for (int i=0; i< routes.size(); i++) {
                if(routes.get(i) != null) {
                    routeNames.add(routes.get(i).getRouteName());
                    routeIds.add(routes.get(i).getRouteId());
                }
            }
        }
    }

    /**
     * Sets the starting layout of a freshly bound row from its stored plan type. With no type,
     * only the type spinner and its hint show and the remark ends hidden. Type 7 shows both
     * pickers and type 1 only the route picker, each hiding the remark. Any other type hides both
     * pickers and returns early, so the remark field stays visible.
     */
    private void applyPlanTypeVisibility(SpinnerFormBinding6 binding, AgentDayPlanTasks planTask) {
        if(planTask.getPlanType() == null) {
            binding.planTypeSpinner.setVisibility(View.VISIBLE);
            binding.planTypeSpinner.setEnabled(true);
            binding.planTypeHint.setVisibility(View.VISIBLE);
            binding.managerLayout.setVisibility(View.GONE);
            binding.routeLayout.setVisibility(View.GONE);
        } else {
            binding.planTypeSpinner.setVisibility(View.VISIBLE);
            binding.planTypeSpinner.setEnabled(true);
            if (planTask.getPlanType() == 7) {
                binding.managerLayout.setVisibility(View.VISIBLE);
                binding.routeLayout.setVisibility(View.VISIBLE);
            } else if (planTask.getPlanType() == 1) {
                binding.managerLayout.setVisibility(View.GONE);
                binding.routeLayout.setVisibility(View.VISIBLE);
            }else {
                binding.managerLayout.setVisibility(View.GONE);
                binding.routeLayout.setVisibility(View.GONE);
                binding.remarkInput.setVisibility(View.VISIBLE);
                return;
            }
        }
        binding.remarkInput.setVisibility(View.GONE);
    }

    /**
     * Replaces the data in place: tasks, managers, routes and allTasks are cleared and refilled
     * from the new lists, the picker lists are rebuilt, and every row is rebound. None of the
     * three arguments may be null.
     */
    public void updateData(List<AgentDayPlanTasks> items, List<AgentDayPlanManagers> managersList, List<AgentDayPlanRoutes> routesList) {

        if(tasks != null) {
            tasks.clear();
            tasks.addAll(items);
        }
        if(managers != null) {
            managers.clear();
            managers.addAll(managersList);
        }
        if(routes != null) {
            routes.clear();
            routes.addAll(routesList);
        }
        if (allTasks != null) {
            allTasks.clear();
            allTasks.addAll(items);
        }
        // Must run before notifyDataSetChanged, so rebinding rows find the new manager and route
        // ids when matching their stored selections.
        populateSpinnerData(managers, routes);
        notifyDataSetChanged();
    }


    @Override
    public AgentDayPlanAdapter.PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        SpinnerFormBinding6 binding = (SpinnerFormBinding6) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.agent_day_plan_list_item,parent,false);

        return new PlanViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        // This position is captured by every listener below, so each callback writes into the task
        // at the position the row had when it was bound.
        int pos = holder.getAdapterPosition();
        AgentDayPlanTasks planTasks = tasks.get(pos);
        if (tasks != null && tasks.get(pos) != null) {

            if (tasks.get(pos).getPlanDate() != null) {
                holder.binding.planDateText.setText(formatPlanDate(tasks.get(pos).getPlanDate()));
            }

            // A new adapter and listener are attached on every bind, so the spinner always shows
            // planTypeNames and writes to the task at pos.
            ArrayAdapter<String> planTypeAdapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_spinner_item, planTypeNames);
            planTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            holder.binding.planTypeSpinner. setAdapter(planTypeAdapter);
            // The stored type is converted to text for the lookup; a task with type 7 selects the
            // position holding "7". A null type is searched as "null", and any miss falls back to
            // position 0, the placeholder.
            int spinnerPosition = planTypeIds.indexOf(String.valueOf(tasks.get(pos).getPlanType()));
            if (spinnerPosition < 0)
                spinnerPosition = 0;
            holder.binding.planTypeSpinner.setSelection(spinnerPosition);
            holder.binding.planTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ((TextView) parent.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_SP,12);

                    // Position 0 clears the type. Any later position stores the parsed id and its
                    // name, so every id past index 0 must be an integer string or parseInt throws.
                    if(position > 0) {
                        Integer id1  = Integer.parseInt(planTypeIds.get(position));
                        if(id1 != null) {
                            tasks.get(pos).setPlanType(id1);
                            tasks.get(pos).setPlanTypeName(planTypeNames.get(position));
                        }
                    }else {
                        tasks.get(pos).setPlanType(null);
                        tasks.get(pos).setPlanTypeName(null);
                    }

                    // Show the manager and route pickers or the remark field for the chosen plan type
                    if (tasks.get(pos).getPlanType() == null) {
                        holder.binding.managerLayout.setVisibility(View.GONE);
                        holder.binding.routeLayout.setVisibility(View.GONE);
                        holder.binding.remarkInput.setVisibility(View.GONE);
                    } else if (tasks.get(pos).getPlanType() == 7) {
                        holder.binding.managerLayout.setVisibility(View.VISIBLE);
                        holder.binding.routeLayout.setVisibility(View.VISIBLE);
                        holder.binding.remarkInput.setVisibility(View.GONE);
                        // Switching to type 7 discards any remark typed for an earlier type, both
                        // in the task and in the field.
                        tasks.get(pos).setRemark(null);
                        holder.binding.remarkInput.setText("");
                    } else if (tasks.get(pos).getPlanType() == 1) {
                        holder.binding.managerLayout.setVisibility(View.GONE);
                        // Type 1 needs only a route, so the stored manager is cleared and the
                        // manager spinner goes back to the placeholder.
                        tasks.get(pos).setManagerId(null);
                        tasks.get(pos).setManagerName(null);
                        holder.binding.managerSpinner.setSelection(0);

                        holder.binding.routeLayout.setVisibility(View.VISIBLE);
                        holder.binding.remarkInput.setVisibility(View.GONE);
                        tasks.get(pos).setRemark(null);
                        holder.binding.remarkInput.setText("");
                    } else {
                        holder.binding.managerLayout.setVisibility(View.GONE);
                        // Any other type uses only the remark, so the manager and route are both
                        // cleared from the task and their spinners reset to position 0.
                        tasks.get(pos).setManagerId(null);
                        tasks.get(pos).setManagerName(null);
                        holder.binding.managerSpinner.setSelection(0);

                        holder.binding.routeLayout.setVisibility(View.GONE);
                        tasks.get(pos).setRouteId(null);
                        tasks.get(pos).setRouteName(null);
                        holder.binding.routeSpinner.setSelection(0);

                        holder.binding.remarkInput.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            ArrayAdapter<String> managerAdapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_spinner_item,managerNames);
            managerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            holder.binding.managerSpinner.setAdapter(managerAdapter);
            // Manager ids are matched directly, so a task with a null manager id finds the null at
            // index 0 and shows the placeholder. An id missing from the list also falls back to 0.
            spinnerPosition =  managerIds.indexOf(tasks.get(pos).getManagerId());
            if (spinnerPosition < 0)
                spinnerPosition = 0;
            holder.binding.managerSpinner.setSelection(spinnerPosition);
            holder.binding.managerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    ((TextView) parent.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_SP,12);

                    // A null id at a later position leaves the task unchanged; position 0 clears
                    // both the manager id and the name.
                    String id1 = null;
                    if(position > 0) {
                        if(managerIds.get(position) != null) {
                            id1 = managerIds.get(position);
                        }

                        if (id1 != null) {
                            tasks.get(pos).setManagerId(id1);
                            tasks.get(pos).setManagerName(managerNames.get(position));
                        }
                    }else {
                        tasks.get(pos).setManagerId(null);
                        tasks.get(pos).setManagerName(null);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            ArrayAdapter<String> routeAdapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_spinner_item, routeNames);
            routeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            holder.binding.routeSpinner. setAdapter(routeAdapter);
            // Unlike the manager lookup, the task's route id is turned into text before searching,
            // so route id 12 matches the entry "12". A null id is searched as "null".
            spinnerPosition = routeIds.indexOf(String.valueOf(tasks.get(pos).getRouteId()));
            if (spinnerPosition < 0)
                spinnerPosition = 0;
            holder.binding.routeSpinner.setSelection(spinnerPosition);
            holder.binding.routeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    ((TextView) parent.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                    String id1 = null;

                    if(position > 0) {
                        if (routeIds.get(position) != null) {
                            id1 = routeIds.get(position);
                        }
                        if (id1 != null) {
                            // Route ids are held as text and parsed back here, so every route id
                            // must be a valid integer string.
                            tasks.get(pos).setRouteId(Integer.parseInt(id1));
                            tasks.get(pos).setRouteName(routeNames.get(position));
                        }
                    }else {
                        tasks.get(pos).setRouteId(null);
                        tasks.get(pos).setRouteName(null);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // A null remark shows as an empty field.
            holder.binding.remarkInput.setText(tasks.get(pos).getRemark());

            holder.binding.remarkInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
                public void afterTextChanged(Editable editable) {
                    // Only non-empty text is stored, so clearing the field keeps the task's
                    // previous remark. Types 7 and 1 clear it through the plan-type listener
                    // instead.
                    if(!holder.binding.remarkInput.getText().toString().isEmpty())
                    tasks.get(pos).setRemark(holder.binding.remarkInput.getText().toString());
                }
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) { }
            });

            // Runs after the spinners are set up, so the row starts in the layout matching its
            // stored type; after that, the plan-type listener handles changes.
            applyPlanTypeVisibility(holder.binding,tasks.get(pos));

            // Status 1 is shown green, status 9 red with its approval remarks; any other non-zero status locks the inputs
            if(tasks.get(pos).getStatus() != null && (tasks.get(pos).getStatus() != null && tasks.get(pos).getStatus() != 0)) {
                // Statuses 1 and 9 only change colours, so those rows stay editable. The
                // setEnabled(false) calls are reached only for other non-zero statuses.
                if (planTasks.getStatus() == 1) {
                    holder.binding.planDateText.setBackgroundColor(context.getResources().getColor(R.color.light_green));
                    holder.binding.planTypeSpinner.setBackgroundColor(context.getResources().getColor(R.color.light_green));
                    holder.binding.managerSpinner.setBackgroundColor(context.getResources().getColor(R.color.light_green));
                    holder.binding.routeSpinner.setBackgroundColor(context.getResources().getColor(R.color.light_green));
                    holder.binding.remarkInput.setBackgroundColor(context.getResources().getColor(R.color.light_green));
                } else if (planTasks.getStatus() == 9) {
                    holder.binding.planDateText.setBackgroundColor(context.getResources().getColor(R.color.light_red));
                    holder.binding.planTypeSpinner.setBackgroundColor(context.getResources().getColor(R.color.light_red));
                    holder.binding.managerSpinner.setBackgroundColor(context.getResources().getColor(R.color.light_red));
                    holder.binding.approvalRemarksText.setVisibility(View.VISIBLE);
                    holder.binding.approvalRemarksText.setText(planTasks.approvalRemarks);
                    holder.binding.routeSpinner.setBackgroundColor(context.getResources().getColor(R.color.light_red));
                    holder.binding.remarkInput.setBackgroundColor(context.getResources().getColor(R.color.light_red));
                } else {
                    holder.binding.planTypeSpinner.setEnabled(false);
                    holder.binding.managerSpinner.setEnabled(false);
                    holder.binding.routeSpinner.setEnabled(false);
                    holder.binding.remarkInput.setEnabled(false);
                }
            }


        }
    }

    @Override
    public int getItemCount() {
        // Reports no rows for a null or empty list, otherwise one row per task.
        if(tasks!= null && tasks.size() != 0)
        return tasks.size();
        else
            return 0;
    }

    /**
     * The position itself serves as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes each row its own view type. RecyclerView pools holders by view
     * type, so a holder is only rebound at the position it was created for, and a row's colours,
     * disabled state and watchers stay with that row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Keeps the inflated row binding so onBindViewHolder can reach each view directly.
     */
    public class PlanViewHolder extends RecyclerView.ViewHolder{

        public SpinnerFormBinding6 binding;
        public PlanViewHolder (SpinnerFormBinding6 b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
