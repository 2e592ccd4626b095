/*
 * Wraps one protected-notification display as a Runnable: the constructor captures a service, a
 * stored notification record, an id list and a mode, and run() passes the record's timestamp, the
 * service and the ids to ProtectedNotification.INSTANCE.show.
 */
package app.applock.tasks;

import app.locker.applock.notification.ProtectedNotification;
import app.locker.applock.service.NotificationService;

import app.data.dao.NotificationEntity;

import java.util.List;

import util.Checks;

public final class NotificationTask implements Runnable {
   public final int mode;
   public final NotificationEntity request;
   /**
    * Raw List, handed unchanged to show; its element type is not checked here.
    */
   public final List ids;
   public final NotificationService service;

   public NotificationTask(NotificationService service, NotificationEntity request, List ids, int mode) {
      this.mode = mode;
      this.service = service;
      this.request = request;
      this.ids = ids;
   }

   @Override
   public final void run() {
      // Both branches make the same show call, but mode 0 leaves the record out of the
      // Checks.checkNotNullParameter calls while any other mode checks it too; a null record in
      // mode 0 still fails, with a NullPointerException at getTimestamp().
      switch(this.mode) {
      case 0:
         NotificationService currentService = this.service;
         NotificationEntity currentRequest = this.request;
         List currentIds = this.ids;
         NotificationService.Companion companion = NotificationService.Companion;
         Checks.checkNotNullParameter(currentService, Checks.text(new byte[0], new byte[0]));
         Checks.checkNotNullParameter(currentIds, Checks.text(new byte[0], new byte[0]));
         long receivedAt = currentRequest.getTimestamp();
         ProtectedNotification.INSTANCE.show(currentService, receivedAt, currentIds);
         break;
      default:
         NotificationService targetService = this.service;
         NotificationEntity targetRequest = this.request;
         List targetIds = this.ids;
         NotificationService.Companion serviceCompanion = NotificationService.Companion;
         Checks.checkNotNullParameter(targetService, Checks.text(new byte[0], new byte[0]));
         Checks.checkNotNullParameter(targetRequest, Checks.text(new byte[0], new byte[0]));
         Checks.checkNotNullParameter(targetIds, Checks.text(new byte[0], new byte[0]));
         long requestReceivedAt = targetRequest.getTimestamp();
         ProtectedNotification.INSTANCE.show(targetService, requestReceivedAt, targetIds);
      }

   }
}
