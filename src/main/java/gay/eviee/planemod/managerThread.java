/*
 * Supervisor loop that starts a polling thread and then, whenever the shared alive flag is still
 * false after a 250 ms wait, starts a fresh one, for as long as the mod instance exists.
 */
package gay.eviee.planemod;

public class managerThread extends Thread {
    public static volatile boolean alive;
    public static xPlaneThread xpc;
    @Override
    public void run() {
        alive = false;
        xPlaneThread xpc = new xPlaneThread();
        xpc.start();
        do{
            if (!alive) {
                try {
                    Thread.sleep(250);
                    if(!alive){
                        xpc = new xPlaneThread();
                        xpc.start();
                    }
                } catch (InterruptedException ignored) {}
            }
        } while (PlaneMod.getInstance() != null);
    }

}
