// Report server stand-in.
package com.fr.web.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SessionPoolManager {
    private static final Map<String, TemplateSessionIDInfo> SESSIONS = new ConcurrentHashMap<>();
    public static void addSessionIDInfor(TemplateSessionIDInfo session) { SESSIONS.put(session.getSessionID(), session); }
    public static TemplateSessionIDInfo getSessionIDInfor(String sessionID, Class type) {
        TemplateSessionIDInfo session = SESSIONS.get(sessionID);
        return type.isInstance(session) ? session : null;
    }
}
