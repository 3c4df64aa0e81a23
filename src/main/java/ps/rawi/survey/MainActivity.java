package ps.rawi.survey;

import com.getcapacitor.BridgeActivity;

// يُعرّف النشاط الرئيسي (Main Activity) الذي يُمكنه استخدام جميع وظائف Capacitor.
public class MainActivity extends BridgeActivity {}
