package stubserver;

import java.util.Map;

/**
 * 计算器、加盟、勘测预约 (calculator, franchise, survey booking)
 */
public class ToolServices {

    private final State state;

    private ToolServices(State state) {
        this.state = state;
    }

    public static void register(Map<String, Service> services, State state) {
        ToolServices s = new ToolServices(state);
    }
}
