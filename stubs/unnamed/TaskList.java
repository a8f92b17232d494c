// Stands in for the game's list of AI tasks; it is not the game. It keeps the tasks by priority and
// does not run them.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaskList {

    public final List<Map.Entry<Integer, AITask>> taskEntries = new ArrayList<>();

    public void addTask(int priority, AITask task) {
        taskEntries.add(Map.entry(priority, task));
    }
}
