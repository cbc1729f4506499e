package stubserver;

import java.util.Map;

/**
 * 积分、积分商城、摇一摇 (points, points mall, shake for a prize)
 */
public class PointsServices {

    private final State state;

    private PointsServices(State state) {
        this.state = state;
    }

    public static void register(Map<String, Service> services, State state) {
        PointsServices s = new PointsServices(state);
    }
}
