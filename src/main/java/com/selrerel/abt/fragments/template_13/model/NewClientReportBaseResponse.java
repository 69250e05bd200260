package com.selrerel.abt.fragments.template_13.model;

/**
 * The reply to a task status or client report update: the same data, message and status reply as
 * UpdateClientStatusBaseResponse, under the name the report calls use.
 */
public class NewClientReportBaseResponse extends UpdateClientStatusBaseResponse {
}
