/*
 * Makes one connection attempt through XPlaneConnect. It reads a test value, marks the connection
 * live, then polls position values every 25 ms into PlaneMod's static fields until the mod
 * instance goes away. A socket or I/O failure clears managerThread.alive, so the manager starts a
 * new attempt on its next check.
 */
package gay.eviee.planemod;

import gov.nasa.xpc.XPlaneConnect;

import java.io.IOException;
import java.net.SocketException;
import java.util.Arrays;

public class xPlaneThread extends Thread {

    @Override
    public void run() {
        try (XPlaneConnect xpc = new XPlaneConnect()) {
            PlaneMod.LOGGER.info(Arrays.toString(xpc.getDREF("sim/test/test_float")));
            // Set only after the test read has returned without an exception.
            managerThread.alive = true;

            // Report X-Plane's address/port
            PlaneMod.LOGGER.info("Connected to X-Plane on " + xpc.getXPlaneAddr() + ":" + xpc.getXPlanePort());

            // Poll flight DREFs until the mod goes away
            do{

                // While paused, velocity is zeroed so the player stops moving, but heading, pitch
                // and roll are still refreshed below.
                if(xpc.getDREF("sim/time/paused")[0] == 1){
                    PlaneMod.velocity = new float[]{0.f, 0.f, 0.f};
                }else{
                    PlaneMod.velocity = new float[]{
                            xpc.getDREF("sim/flightmodel/position/local_vx")[0],
                            xpc.getDREF("sim/flightmodel/position/local_vy")[0],
                            xpc.getDREF("sim/flightmodel/position/local_vz")[0]};
                }
                PlaneMod.heading = xpc.getDREF("sim/flightmodel/position/psi")[0];
                // Stored negated, so a theta of 10 becomes -10.
                PlaneMod.pitch = xpc.getDREF("sim/flightmodel/position/theta")[0] * -1.f;
                PlaneMod.roll = xpc.getDREF("sim/flightmodel/position/phi")[0];

                try {
                    Thread.sleep(25);
                } catch (InterruptedException ignored) {}
            } while(PlaneMod.getInstance() != null);
            // Reached only when the loop ends because the instance became null, not on failure.
            managerThread.alive = false;

        }catch (SocketException e){
            managerThread.alive = false;
            PlaneMod.LOGGER.error("Unable to set up the connection. Retrying... (" + e.getMessage() + ")");
        }catch (IOException e){
            PlaneMod.LOGGER.warn("Connection with X-Plane lost! Reconnecting... (" + e.getMessage() + ")");
            managerThread.alive = false;
            currentThread().interrupt();
        }

    }

}
