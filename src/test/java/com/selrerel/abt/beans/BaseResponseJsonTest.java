/*
 * Checks that Gson maps the response envelope classes to and from JSON: a string-data envelope
 * round-trips to the same text, a reply without data leaves data null, and an attendance summary
 * keeps its per-day map.
 */
package com.selrerel.abt.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

public class BaseResponseJsonTest {

    @Test
    public void envelopesMapTheirKeysBothWays() {
        Gson gson = new Gson();
        String json = "{\"data\":\"OUT-42\",\"message\":\"Outlet added\",\"status\":true}";
        DataStringBaseResponse added = gson.fromJson(json, DataStringBaseResponse.class);
        assertEquals("OUT-42", added.getData());
        assertTrue(added.getStatus());
        // The round trip gives back the identical string only if the fields serialise in the order
        // data, message, status.
        assertEquals(json, gson.toJson(added));

        DataIntegerBaseResponse failed = gson.fromJson("{\"message\":\"no outlet\",\"status\":false}", DataIntegerBaseResponse.class);
        assertNull(failed.getData());
        // The exposed-only Gson keeps the annotated keys.
        Gson exposed = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Gson skips null fields by default, so the null data drops out and only message and
        // status remain.
        assertEquals("{\"message\":\"no outlet\",\"status\":false}", exposed.toJson(failed));
    }

    @Test
    public void attendanceSummaryKeepsEachDaysStatusOfTheMonthAsked() {
        Gson gson = new Gson();
        String json = "{\"data\":[{\"mcId\":\"agent01\",\"datesMap\":{\"2026-11-02\":\"P\",\"2026-11-03\":\"A\"}}],\"status\":true}";
        AttendanceSummaryReportResponse summary = gson.fromJson(json, AttendanceSummaryReportResponse.class);
        assertEquals("{\"2026-11-02\":\"P\",\"2026-11-03\":\"A\"}", gson.toJson(summary.getData().get(0).getDatesMap()));
    }
}
