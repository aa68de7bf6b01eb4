/*
 * Four Object slots, told apart by kind, hold found views, a throwable's details, a WebSocket
 * handshake or a download listener cache. In kind 11, first is the lock, third maps group ids to
 * weak DownloadGroup references, second is the repository and fourth the namespace; lookups only
 * load a group from the database when none is alive. Kind 10 builds the upgrade request, and the
 * validate methods check the server's status line and headers. As an InstanceProvider, get builds
 * an UploadScheduler from the providers held in the slots.
 */
package app.ui.binding;

import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.database.tubesock.WebSocketException;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import clock.TimeSource;
import database.DownloadDao;
import downloads.DownloadItem;
import downloads.GroupInfo;
import events.EventStore;
import text.EditTextUtils;
import groups.DownloadGroup;
import inject.InstanceProvider;
import live.teachextra.android.R;
import reasons.UpdateReason;
import repository.DownloadRepository;
import scheduler.SchedulerConfig;
import scheduler.UploadScheduler;
import helpers.DialogHelper;
import helpers.PreferenceHelper;
import traces.StackTraceConverter;
import utils.AppUtils;
import util.ViewFinder;

public final class ViewHolderBinding implements InstanceProvider {
   // Tells which of the shapes below this instance was built as.
   public final int kind;
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;

   /**
    * Fills the slots in field order; the kind 5 binding made by bind goes through here, because
    * its arguments match this more specific signature.
    */
   public ViewHolderBinding(ViewGroup rootGroup, ImageView imageView, ViewGroup innerGroup, TextView textView, int kind) {
      this.kind = kind;
      this.first = rootGroup;
      this.second = imageView;
      this.third = innerGroup;
      this.fourth = textView;
   }

   public static ViewHolderBinding bind(View view) {
      // missingId is moved forward before each lookup, so the exception names the first required
      // view that is absent.
      int missingId = R.id.no_data_image;
      ImageView noDataImage = (ImageView)ViewFinder.findChildView(view, R.id.no_data_image);
      if(noDataImage != null) {
         RelativeLayout rootLayout = (RelativeLayout)view;
         missingId = R.id.no_data_text;
         TextView noDataText = (TextView)ViewFinder.findChildView(view, R.id.no_data_text);
         if(noDataText != null) {
            // The root RelativeLayout fills both first and third.
            return new ViewHolderBinding(rootLayout, noDataImage, rootLayout, noDataText, 5);
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ViewHolderBinding inflate(LayoutInflater inflater) {
      // The view is inflated without a parent and not attached, so the caller must add the root to
      // a container itself.
      View root = inflater.inflate(R.layout.dialog_report_video,(ViewGroup)null, false);
      int missingId = R.id.report_user;
      TextView reportUser = (TextView)ViewFinder.findChildView(root, R.id.report_user);
      if(reportUser != null) {
         missingId = R.id.report_video;
         TextView reportVideo = (TextView)ViewFinder.findChildView(root, R.id.report_video);
         if(reportVideo != null) {
            missingId = R.id.submit;
            Button submit = (Button)ViewFinder.findChildView(root, R.id.submit);
            if(submit != null) {
               // A TextView is not an ImageView, so this call resolves to the Object constructor:
               // root goes to first, reportUser to third, reportVideo to fourth and submit to
               // second.
               return new ViewHolderBinding((LinearLayout)root, reportUser, reportVideo, submit, 2);
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Parameters arrive in the order first, third, fourth, second, not in field order.
    */
   public ViewHolderBinding(Object first, Object third, Object fourth, Object second, int kind){
      this.kind = kind;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.second = second;
   }

   /**
    * Kind 11: first is a fresh Object used as the lock for the map in third, and that map keeps
    * insertion order.
    */
   public ViewHolderBinding(String namespace, DownloadRepository delegate) {
      this.kind = 11;
      AppUtils.checkNotNull(namespace, "namespace");
      this.fourth = namespace;
      this.second = delegate;
      this.first = new Object();
      this.third = new LinkedHashMap();
   }

   /**
    * Kind 9 keeps the message, the class name and the converted stack trace, and builds one nested
    * instance per cause until getCause returns null; for example, an exception with one cause
    * gives two levels, and second is null at the inner one.
    */
   public ViewHolderBinding(Throwable throwable, StackTraceConverter factory) {
      this.kind = 9;
      this.first = throwable.getLocalizedMessage();
      this.third = throwable.getClass().getName();
      this.fourth = factory.convert(throwable.getStackTrace());
      Throwable cause = throwable.getCause();
      Object causeInfo;
      if (cause != null) {
         causeInfo = new ViewHolderBinding(cause, factory);
      } else {
         causeInfo = null;
      }

      this.second = causeInfo;
   }

   public ViewHolderBinding(URI url, Map map) {
      this.kind = 10;
      this.fourth = null;
      this.first = url;
      this.third = null;
      this.second = map;
      byte[] rand = new byte[16];

      // Random bytes for the Sec-WebSocket-Key header
      for(int index = 0; index < 16; ++index) {
         rand[index] = (byte)(int)(Math.random() * 255 + 0);
      }

      // NO_WRAP keeps the Base64 form of the 16 bytes, 24 characters, on one line so it fits in a
      // header value.
      this.fourth = Base64.encodeToString(rand, Base64.NO_WRAP);
   }

   public ViewHolderBinding(NestedScrollView scrollView, RecyclerView recyclerView, LinearLayout layout, TextView textView) {
      this.kind = 3;
      this.third = scrollView;
      this.fourth = recyclerView;
      this.first = layout;
      this.second = textView;
   }

   public ViewHolderBinding(RelativeLayout relativeLayout, LinearLayout layout, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
      this.kind = 1;
      this.third = relativeLayout;
      this.first = layout;
      this.fourth = refreshLayout;
      this.second = recyclerView;
   }

   // Drops entries whose weakly held listener has been collected.
   public final void removeClearedReferences() {
      // iterator.remove is used because removing from the map directly during the loop would throw
      // ConcurrentModificationException.
      synchronized(this.first) {
         Iterator iterator = ((Map)this.third).entrySet().iterator();
         while(iterator.hasNext()) {
            if(((WeakReference)((Map.Entry)iterator.next()).getValue()).get() == null) {
               iterator.remove();
            }
         }
      }
   }

   public final void clearReferences() {
      // Clearing takes the same lock, so it cannot interleave with a lookup that is creating a
      // group.
      synchronized(this.first) {
         ((Map)this.third).clear();
      }
   }

   public final DownloadGroup obtainListenerById(int groupId, UpdateReason reason) {
      // groupId is autoboxed to an Integer key, which matches the keys put below.
      AppUtils.checkNotNull(reason, "reason");
      DownloadGroup listener;
      synchronized(this.first) {
         Reference reference = (WeakReference)((Map)this.third).get(groupId);
         if(reference != null) {
            listener = (DownloadGroup)reference.get();
         } else {
            listener = null;
         }

         // A missing entry and a collected referent are handled alike: a new group is loaded from
         // the database rows for groupId and cached weakly, so it lives only while some caller
         // holds it.
         if(listener == null) {
            listener = new DownloadGroup((String)this.fourth);
            listener.update(((DownloadDao)((DownloadRepository)this.second).database).findByGroup(groupId), null, reason);
            ((Map)this.third).put(groupId, new WeakReference<>(listener));
         }
      }

      return listener;
   }

   public final GroupInfo obtainListenerForDownload(int groupId, DownloadItem download, UpdateReason reason) {
      AppUtils.checkNotNull(download, "download");
      AppUtils.checkNotNull(reason, "reason");
      DownloadGroup listener;
      synchronized(this.first) {
         // Java monitors are reentrant, so calling obtainListenerById while holding the same lock
         // does not block; the group is then updated with the merged download.
         listener = this.obtainListenerById(groupId, reason);
         listener.update(((DownloadRepository)this.second).mergeDownload(groupId, download), download, reason);
      }

      return listener;
   }

   public final void validateUpgradeHeaders(HashMap upHeader) {
      // String.equals is exact, so the map must hold lowercase keys and the lowercase values
      // websocket and upgrade; a missing key gives null and fails the check.
      if (!"websocket".equals(upHeader.get("upgrade"))) {
         throw new WebSocketException("connection failed: missing header field in server handshake: Upgrade");
      } else if (!"upgrade".equals(upHeader.get("connection"))) {
         throw new WebSocketException("connection failed: missing header field in server handshake: Connection");
      }
   }

   public final void validateStatusLine(String statusLine) {
      // Characters 9 to 11 hold the code in a line such as HTTP/1.1 101 Switching Protocols, which
      // gives 101; a line shorter than 12 characters throws StringIndexOutOfBoundsException, and
      // non-digits throw NumberFormatException.
      int statusCode = Integer.parseInt(statusLine.substring(9, 12));
      if (statusCode == 407) {
         throw new WebSocketException("connection failed: proxy authentication not supported");
      } else if (statusCode == 404) {
         throw new WebSocketException("connection failed: 404 not found");
      } else if (statusCode != 101) {
         throw new WebSocketException(EditTextUtils.joinWithNumber("connection failed: unknown status code ", statusCode));
      }
   }

   // Builds the HTTP upgrade request that opens the WebSocket connection.
   public final byte[] buildHandshakeRequest() {
      String path = ((URI)this.first).getPath();
      String query = ((URI)this.first).getQuery();
      Object querySuffix;
      // URI.getQuery returns null when there is no query, and then the resource is the bare path;
      // otherwise a question mark and the query follow the path.
      if (query == null) {
         querySuffix = "";
      } else {
         querySuffix = PreferenceHelper.concat("?", query);
      }

      StringBuilder pathBuilder = PreferenceHelper.newBuilder(path);
      String resource = pathBuilder.append((String)querySuffix).toString();
      String host = ((URI)this.first).getHost();
      String hostHeader;
      // getPort returns -1 when the URI names no port, and then Host carries only the host; with
      // port 8080 it becomes host:8080.
      if (((URI)this.first).getPort() == -1) {
         hostHeader = host;
      } else {
         hostHeader = new StringBuilder(host).append(":").append(((URI)this.first).getPort()).toString();
      }

      // A LinkedHashMap keeps insertion order, so the fixed headers are written first, in the
      // order shown.
      HashMap<String,String> headers = new LinkedHashMap<String,String>();
      ((Map<String,String>)headers).put("Host", hostHeader);
      ((Map<String,String>)headers).put("Upgrade", "websocket");
      ((Map<String,String>)headers).put("Connection", "Upgrade");
      ((Map<String,String>)headers).put("Sec-WebSocket-Version", "13");
      ((Map<String,String>)headers).put("Sec-WebSocket-Key", (String) this.fourth);
      // The protocol header is added only when third holds a value; the kind 10 constructor sets
      // third to null.
      if ((String) this.third != null) {
         ((Map<String,String>)headers).put("Sec-WebSocket-Protocol", (String) this.third);
      }

      if ((Map<String,String>) this.second != null) {
         Iterator extraNames = ((Map<String,String>) this.second).keySet().iterator();

         while(extraNames.hasNext()) {
            String extraName = (String)extraNames.next();
            // Extra headers from second never replace the fixed ones: a name already present is
            // skipped, so an extra Host entry is dropped; names are compared case-sensitively.
            if (!((Map<String,String>)headers).containsKey(extraName)) {
               ((Map<String,String>)headers).put(extraName, ((Map<String,String>)this.second).get(extraName));
            }
         }
      }

      // The request starts with GET, the path and query, and HTTP/1.1; each header then becomes
      // its name, a colon and a space, its value, and CRLF.
      String requestLine = EditTextUtils.join("GET ", resource, " HTTP/1.1\r\n");
      StringBuilder request = PreferenceHelper.newBuilder(requestLine);
      Object headerLines = new String();
      Iterator headerNames = ((Map<String,String>)headers).keySet().iterator();

      while(headerNames.hasNext()) {
         String headerName = (String)headerNames.next();
         StringBuilder headerLine = PreferenceHelper.newBuilderOf((String) headerLines, headerName, ": ");
         String headerValue = ((Map<String,String>)headers).get(headerName);
         headerLines = DialogHelper.appendAndBuild(headerLine, headerValue, "\r\n");
      }

      // The final CRLF after the last header ends the header block, which marks the request as
      // complete for the server.
      String requestText = PreferenceHelper.concat(request.append((String) headerLines).toString(), "\r\n");
      // The text is encoded with the platform default charset and then copied into a new array of
      // the same length.
      byte[] requestBytes = requestText.getBytes(Charset.defaultCharset());
      byte[] result = new byte[requestBytes.length];
      System.arraycopy(requestBytes, 0, result, 0, requestBytes.length);

      return result;
   }

   public final LinearLayout getLinearRoot() {
      LinearLayout tempRoot=null;
      // Every case casts first, so this only succeeds where first holds a LinearLayout, as in
      // kinds 2 and 3.
      switch(this.kind){
         case 0:
            tempRoot = (LinearLayout)this.first;

            break;
         case 2:
            tempRoot = (LinearLayout)this.first;

            break;
         default:
            tempRoot = (LinearLayout)this.first;

            break;
      }

      return tempRoot;
   }

   @Override
   public final Object get() {
      // Each slot must hold an InstanceProvider, and the scheduler is built from the context, the
      // event store and the config.
      Context context = (Context) ((InstanceProvider) this.first).get();
      EventStore eventStore = (EventStore) ((InstanceProvider) this.third).get();
      SchedulerConfig config = (SchedulerConfig) ((InstanceProvider) this.fourth).get();
      TimeSource timeSource = (TimeSource) ((InstanceProvider) this.second).get();
      return new UploadScheduler(context, eventStore, config);
   }

   public final RelativeLayout getRelativeRoot() {
      RelativeLayout tempRoot=null;
      switch(this.kind){
         // Kind 1 keeps its RelativeLayout in third; other kinds, such as kind 5, keep theirs in
         // first.
         case 1:
            tempRoot = (RelativeLayout)this.third;

            break;
         default:
            tempRoot = (RelativeLayout)this.first;

            break;
      }

      return tempRoot;
   }

   public final CardView getRoot() {
      CardView tempRoot=null;
      // Both branches read first, so any kind with a CardView in first works.
      switch(this.kind){
         case 6:
            tempRoot = (CardView)this.first;

            break;
         default:
            tempRoot = (CardView)this.first;

            break;
      }

      return tempRoot;
   }

   public final void notifyListener(int downloadId, DownloadItem icReceivedDownload, UpdateReason reason) {
      AppUtils.checkNotNull(icReceivedDownload, "download");
      AppUtils.checkNotNull(reason, "reason");
      // Unlike the obtain methods, this never creates a group: if no live listener is cached for
      // downloadId, the update is dropped.
      synchronized(this.first) {
         Reference reference = (WeakReference)((Map)this.third).get(downloadId);
         DownloadGroup listener;
         if(reference != null) {
            listener = (DownloadGroup)reference.get();
         } else {
            listener = null;
         }

         if(listener != null) {
            listener.update(((DownloadRepository)this.second).mergeDownload(downloadId, icReceivedDownload), icReceivedDownload, reason);
         }
      }
   }
}
