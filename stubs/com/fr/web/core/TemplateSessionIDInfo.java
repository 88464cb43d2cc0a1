// Report server stand-in.
package com.fr.web.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class TemplateSessionIDInfo {
    private final String sessionID;
    private final Map<String, Object> parameters = new HashMap<>();
    public TemplateSessionIDInfo(String sessionID) { this.sessionID = sessionID; }
    public String getSessionID() { return sessionID; }
    public Map<String, Object> getParameterMap() { return parameters; }
    public void applySessionIDInforParameters(HttpServletRequest req) { Collections.list(req.getParameterNames()).forEach(name -> parameters.put(name, req.getParameter(name))); }
}
