/*
 * Creates a new PunchOutJob for every tag requested, whatever its value.
 */
package app.job;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public class PunchOutJobCreator implements JobCreator {
    @Override
    public Job create(String tag) {
        return new PunchOutJob();
    }
}
