/*
 * Supplies component factories that each build their component through one fixed static registrar
 * method, chosen by an integer id. Shared constant instances cover each id, and create()
 * dispatches on that id every time it is asked for a component.
 */
package firebase.registrar;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

/**
 * Component factory that, depending on {@link #id}, creates its component through
 * one of the Firebase registrars.
 */
public final class RegistrarFactory implements ComponentFactory {
    /**
     * Seven shared instances, one per id from 0 to 6, and their order matches the cases in
     * create().
     */
    public static final RegistrarFactory ABT_REGISTRAR = new RegistrarFactory(0);
    public static final RegistrarFactory EXECUTORS_BLOCKING = new RegistrarFactory(1);
    public static final RegistrarFactory EXECUTORS_LIGHTWEIGHT = new RegistrarFactory(2);
    public static final RegistrarFactory EXECUTORS_BACKGROUND = new RegistrarFactory(3);
    public static final RegistrarFactory EXECUTORS_UI = new RegistrarFactory(4);
    public static final RegistrarFactory FIREBASE_INSTALLATIONS = new RegistrarFactory(5);
    public static final RegistrarFactory USER_AGENT = new RegistrarFactory(6);
    /**
     * Fixed at construction, and it alone decides which registrar create() calls.
     */
    public final int id;

    public RegistrarFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (id) {
            case 0:
                return AbtRegistrar.do__4(container);
            case 1:
                return ExecutorsRegistrar.goto__3(container);
            case 2:
                return ExecutorsRegistrar.do__4(container);
            case 3:
                return ExecutorsRegistrar.case__3(container);
            case 4:
                return ExecutorsRegistrar.try__4(container);
            case 5:
                return FirebaseInstallationsRegistrar.do__4(container);
            // Any id outside 0 to 5 lands here, including 6 and any other value passed to the
            // public constructor.
            default:
                return DefaultUserAgentPublisher.do__4(container);
        }
    }
}
