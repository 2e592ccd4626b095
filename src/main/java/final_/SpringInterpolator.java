/*
 * Advances a damped spring from its stored position and velocity toward target whenever
 * getInterpolation receives a new time, integrating in midpoint steps over the time elapsed since
 * the previous call. Each step uses the acceleration (-mass*(x-target) - damping*v)/stiffness.
 * Position, velocity and startTime carry over between calls, so times should arrive in increasing
 * order. The flags can make the motion bounce off 0 or 1.
 */
package final_;

public final class SpringInterpolator implements Interpolator2 {
    public int flags = 0;
    public double mass;
    public float stiffness;
    public double damping = 0.5;
    public float position;
    public float velocity;
    public double target;
    public float startTime;
    
    public float threshold;
    
    
    @Override
    public final boolean isAtRest() {
        // Compares sqrt((mass*d*d + stiffness*v*v)/mass) with threshold, so with positive mass and
        // stiffness both the displacement and the velocity must be small.
        double m1 = (position - target);
        double v = velocity;
        
        double eNork = mass * m1 * m1 + v * v * stiffness;
        double vel = Math.sqrt(eNork / mass);
    
        return vel <= threshold;
    }


    public SpringInterpolator() {

    }
    
    @Override
    public final float getInterpolation(float i) {
        double h = i - startTime;
        // Calling again with the same time returns the stored position without stepping, which
        // also keeps the step count from dividing by zero.
        if (h == 0.0) return position;
        double k = mass;
        double b = damping;
        
        // E.g. mass 1, stiffness 1 and h = 0.25 give 9/1 + 1 = 10 steps of 0.025 each.
        int numOfSteps = (int) (9.0 / (Math.sqrt(k / stiffness) * h * 4.0) + 1.0);
        double timeSpan = h / numOfSteps;
        for (int j = 0; j < numOfSteps; j++) {
            double x = position;
            double tgt = target;
            double v = velocity;
            double m = stiffness;
            
            // velocity at the middle of the step
            double vMid = (-k * (x - tgt) - v * b) / m * timeSpan / 2.0 + v;
            // velocity change over the whole step
            double dv = (-(timeSpan * vMid / 2.0 + x - tgt) * k - vMid * b) / m * timeSpan;
            float newVelocity = velocity = (float) (v + dv);
            float newPosition = (float) ((dv / 2.0 + v) * timeSpan + x);
            position = newPosition;
            if (flags > 0) {
                // bit 1: bounce off 0, bit 2: bounce off 1
                if (newPosition < 0.0F && (flags & 1) == 1) {
                    position = -newPosition;
                    velocity = -newVelocity;
                }
                float current = position;
                // E.g. a step to 1.2 reflects to 0.8 and a step to -0.1 reflects to 0.1, with the
                // velocity negated in both cases.
                if (current > 1.0F && (flags & 2) == 2) {
                    position = 2.0F - current;
                    velocity = -velocity;
                }
                
            }
        }
        // Stored so the next call integrates only the time elapsed since this one.
        startTime = i;
        return position;
    }
    
    @Override
    public final float getVelocity() {
        return 0.0F;
    }
    
}
