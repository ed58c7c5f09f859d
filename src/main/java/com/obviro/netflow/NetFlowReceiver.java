package com.obviro.netflow;

import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.assure.mediation.EntityLookupData;
import com.obviro.assure.mediation.ILookupHelper;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWFifoQueue;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.netflow.retention.ProcessDataManager;
import com.obviro.netflow.tai.exporter.ITAExporterDefs;
import com.obviro.netflow.util.VMMemoryUtil;
import com.obviro.polling.RejectedExecutionHandlerImpl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Timer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * Waits until the server and the lookup helper are ready, then listens on one UDP port. Each
 * accepted datagram becomes a NetFlowParser on a FIFO queue, which a QueueConsumer samples and
 * hands to a thread pool.
 */
public class NetFlowReceiver extends Thread implements
      ITAExporterDefs
{
   /**
    * These values are milliseconds: 120000 is two minutes before the first save and 60000 is one
    * minute between saves.
    */
   public static final int waitSeconds = 120000; // starting wait for save timer
   public static final int intervalSeconds = 60000; // how long between saves
   /**
    * 75000 ms before the first unparsed save, then 30000 ms between saves.
    */
   public static final int unparsedWaitSeconds = 75000; // starting wait for
                                                        // unparsed timer
   public static final int unparsedIntervalSeconds = 30000; // how long between
                                                            // unparsed saves
   private static Logger log = Logger
      .getLogger(NetFlowReceiver.class);

   long dropCount = 0; // count for number of dropped DatagramPackets
   private INotificationProcessor notificationProcessor;
   private DatagramSocket socket;
   private NetFlowMeasurement netFlowMeasurement;
   private QueueConsumer qConsumer = null; // reader task
   private Thread runThread; // references the running thread so it
                             // can be stopped
   private boolean active;
   /**
    * Volatile because stopThread sets it from another thread while run and listen read it.
    */
   private volatile boolean stopRequested;
   private boolean myServerReached = false;

   // Save period timer for NetFlowCache
   Timer saveTimer;
   Timer unparsedTimer;

   // sampling 1 in every rate
   private int samplingRate;

   // sampling variables
   private int itemsToSkipAfterProcessingPacket;
   private int itemsToSkipBeforeProcessingPacket;
   boolean processPacket;

   private int lowWaterMark;
   private boolean hitWaterMark = false;

   private long discardedCount = 0;
   private boolean lowMemoryThreshold = false;   private int udpPort;
   private OWFifoQueue queue;
   private long queueMaxSize = 5000;     // default pretty big (5000)
   private long lastRecvTimeProcessed; // this is the receive time
                                       // of the last data processed
   private boolean useWallTime = true; // when no more data in the
                                       // queue, set this to true
                                       // and getCorrelatorTime() will
                                       // return wall clock time
                                       // instead of the last
                                       // processed data.

   // thread pool config
   private ThreadPoolExecutor threadPool = null;
   private int threadPoolSize;
   private int maxThreadPoolSize;

   public NetFlowReceiver(int pUDPPort) throws IOException
   {
      super();

      udpPort = pUDPPort;
      threadPoolSize = Integer.getInteger("ta.ThreadPoolSize", 3);
      maxThreadPoolSize = Integer.getInteger("ta.MaxThreadPoolSize", 5);
      // The pool keeps 3 threads by default and grows toward the maximum of 5 only once all 1000
      // queue slots are full. Past that, execute throws RejectedExecutionException. Threads above
      // the core count end after 5 idle seconds.
      BlockingQueue bqueue = new ArrayBlockingQueue(1000);      threadPool = new ThreadPoolExecutor(threadPoolSize
         , maxThreadPoolSize, 5, TimeUnit.SECONDS, bqueue);

      // The sampling initialization
      itemsToSkipAfterProcessingPacket = 0;
      itemsToSkipBeforeProcessingPacket = 0;
      processPacket = true;

      // end sampling init

      if (samplingRate <= 0)
         samplingRate = 1;


   }

   /*
    * Returns wall clock time when the queue has been drained, otherwise
    * the receive time of the last processed packet.
    */
   public long getCorrelatorTime()
   {
      // Wall clock time is used while the queue is drained, otherwise the receive time of the last
      // packet handed to the pool.
      if (useWallTime == true)
      {
         return System.currentTimeMillis();
      }
      return lastRecvTimeProcessed;
   }

   /**
    * An instance comprises the workload for a single worker thread.
    */
   protected class TAWorker implements Runnable
   {
      private NetFlowParser parser;

      public TAWorker(NetFlowParser parser)
      {
         this.parser = parser;
      }

      public void run()
      {
         parser.parse();
      }
   }

   protected class QueueConsumer extends Thread
   {
      private boolean stopped = false;

      public void close()
      {
         stopped = true;
         interrupt();
         try
         {
            synchronized (queue)
            {
               queue.notifyAll();
            }
         }
         catch (IllegalMonitorStateException _e)
         {
            log.debug("QueueConsumer caught IllegalMonitorStateException.");
         }
      }

      public void run()
      {

         Object message = null;
         new RejectedExecutionHandlerImpl();
         // Read once when the consumer starts, so a later setSamplingRate changes only the != 1
         // test below. Rate 10 gives 9 skipped packets for each one kept.
         int totalSkips = samplingRate - 1;

         while (!stopped)
         {

            try
            {

               // Switching to wall time before the read keeps getCorrelatorTime advancing while no
               // data arrives.
               if (queue.available() == 0)
               {
                  useWallTime = true;
               }
               message = queue.readObject(0);

               if (samplingRate != 1)
               {
                  int randomPacket;

                  // this code is for a count of zero
                  if ((itemsToSkipAfterProcessingPacket <= 0)
                     && (itemsToSkipBeforeProcessingPacket <= 0))
                  {
                     randomPacket =
                        (int) Math.round((Math.random() * totalSkips));
                     itemsToSkipBeforeProcessingPacket = randomPacket;
                     itemsToSkipAfterProcessingPacket =
                        totalSkips - randomPacket;
                     processPacket = true;
                     if (log.isTraceEnabled())
                        log.trace("Random value: " + randomPacket
                           + " Setting items to skip after processing packet: "
                           + itemsToSkipAfterProcessingPacket
                           + " Setting items to skip before processing packet: "
                           + itemsToSkipBeforeProcessingPacket);
                  }
                  if (itemsToSkipBeforeProcessingPacket > 0)
                  {
                     itemsToSkipBeforeProcessingPacket--;
                     // set the message to null

                     message = null;
                  }
                  else
                  {
                     if (processPacket)
                     {
                        processPacket = false;
                     }
                     else if (itemsToSkipAfterProcessingPacket > 0)
                     {
                        itemsToSkipAfterProcessingPacket--;
                        // set the message to null

                        message = null;
                     }
                  }
               } // end sampling
               try
               {
                  if (message != null)
                  {

                     if (log.isTraceEnabled())
                     {
                        log.trace("Processing this packet");
                     }
                     // Only NetFlowParser objects are added to the queue. Any other object would
                     // fail here and be logged by the Throwable catch.
                     NetFlowParser _parser = (NetFlowParser) message;

                     useWallTime = false;
                     lastRecvTimeProcessed = _parser.getRecvTime();

                     /* Create a worker task and schedule it in the thread pool. */
                     TAWorker worker = new TAWorker(_parser);
                     try
                     {                        threadPool.execute(worker);
                     }
                     catch (RejectedExecutionException rejectException)
                     {
                        // A rejected packet is dropped without being counted.
                        log
                           .debug("Too many threads in queue.  Discard this task.");                     }
                  }
               }
               catch (Throwable _e)
               {
                  // Catching Throwable keeps one bad item from ending the consumer.
                  log.error("Error submitting result to netflow parser", _e);
               }
            }
            catch (InterruptedException _ie)
            {
               // An interrupt does not end the loop; only stopped does.
               log.info("QueueConsumer thread received InterruptedException.");

            }
            catch (IllegalStateException _e)
            {
               // This is probably a problem with the queue package.
               // We'll allow only this exception to be caught and
               // ignored because it typically means that we're
               // shutting down.
               if (!stopped)
               {
                  stopped = true;
                  log.info("Read FIFO queue exited in illegal state but we weren't shutting down.", _e);
               }
            }
            catch (Exception _e)
            {
               // Any other exception ends the consumer thread.
               stopped = true;
               log.error("Fatal exception in QueueConsumer - shutting down!",
                     _e);
            }
         } // end while
         log.info("Exiting the QueueConsumer thread.");
      }
   } // end Queue Consumer innner class

   /*
    * This gets the port for the collector
    */
   public int getUdpPort()
   {
      return udpPort;
   }
/*
* This methods returns the available messages in FIFO Queue
*  in Netflow Receiver
 */
   public int getFifoQueueCount()
   {
      return queue.available();
   }
   /*
    * This sets the port for the collector
    */
   public void setUdpPort(int udpPort)
   {
      this.udpPort = udpPort;
   }

   /*
    * This gets the sampling rate for the collector
    */
   public int getSamplingRate()
   {
      return samplingRate;
   }

   /*
    * This sets the sampling rate for the collector
    */
   public void setSamplingRate(int samplingRate)
   {
      // 1 disables sampling and n keeps one packet in every n. There is no lower bound here; the
      // constructor sets 1 only when the value is not positive.
      this.samplingRate = samplingRate;
   }

   /*
    * This gets the value of active
    */
   private boolean isActive()
   {
      return active;
   }

   /*
    * This sets the value of active
    */
   private void setActive(boolean active)
   {
      this.active = active;
   }

   public void stopListener()
   {
      shutdown();
   }

   /*
    * This stops the Collector
    */
   private void shutdown()
   {

      if (qConsumer != null)
      {
         qConsumer.close();
         qConsumer = null;
      }

      // clean up the timers
      saveTimer.cancel();
      unparsedTimer.cancel();
   }

   /*
    * This stops the Collector
    */
   public void stopThread()
   {
      // An interrupt does not unblock DatagramSocket.receive; closing the socket does.
      stopRequested = true;
      if (runThread != null)
         runThread.interrupt();
      if (socket != null)
         socket.close();
   }

   /*
    * Getter and Setters for settable properties
    */
   public long getQueueMaxSize()
   {
      return queueMaxSize;
   }
   public void setQueueMaxSize(long pQueueMaxSize)
   {
      queueMaxSize = pQueueMaxSize;
   }

   public int getLowWaterMark()
   {
      return lowWaterMark;
   }

   public void setLowWaterMark(int pLowWaterMark)
   {
      this.lowWaterMark = pLowWaterMark;
   }
   /**********************************
    * Overridden Thread Methods
    **********************************/

   /*
    * This runs the Thread
    */
   public void run()
   {
      runThread = currentThread();
      stopRequested = false;

      // Polls once a second. Because myServerReached is set before listen() is called, the loop
      // exits after listen returns, unless listen cleared it because the socket could not be opened.
      while (!stopRequested && !myServerReached)
      {
         try
         {
            sleep(1000);
            if (OWAppServerUtility.isServerReady(OWAppServerUtility.getExternalPartitionName()) == true && isNotificationProcessingMBeanReady())
            {
               // Re-checked so that a stop requested during the sleep or readiness check never
               // opens the socket.
               if (stopRequested)
                  break;

               if (log.isTraceEnabled())
               {
                  log.trace("NetFlowReceiver is ready");
               }
               myServerReached = true;
               listen();
            }
         }
         catch (InterruptedException _e)
         {
            log.debug("interrupt in NotificationPump during server retry, continuing ...");
         }
      }
   }

   /**
    * The processor is looked up once and cached. getLookupHelper throwing IllegalStateException
    * means not ready yet.
    */
   private boolean isNotificationProcessingMBeanReady()
   {
      if (notificationProcessor == null)
      {
         notificationProcessor = (INotificationProcessor) Factory
            .getInstance(INotificationProcessor.class);
      }
      try
      {
         notificationProcessor.getLookupHelper();
         return true;
      }
      catch (IllegalStateException _e)
      {
         return false;
      }
   }

   private void listen()
   {
      // active is never reset, so an instance listens only once.
      if (isActive())
         return;

      try
      {
         if (log.isTraceEnabled())
         {
            log.trace("\nlisten opens datagram socket.");
         }
         // If the socket cannot be opened, listen returns and run tries again a second later.
         socket = new DatagramSocket(udpPort);
         socket.setReceiveBufferSize(255 * 1024);
      }
      catch (SocketException _socketException)
      {
         log.warn("listen caught ", _socketException);
         if (socket != null)
            socket.close();
         socket = null;
         myServerReached = false;
         return;
      }

      netFlowMeasurement = NetFlowMeasurement.getInstance();      TARegistration _taRegisteration = TARegistration.getInstance();
      setActive(true);

      System.setProperty("networkaddress.cache.ttl", "1800");
      System.setProperty("networkaddress.cache.negative.ttl", "10");
      boolean _running = true;
      byte _buf[] = new byte[8192];
      // Must follow the NetFlowMeasurement lookup, since both timers are given that reference.
      startSaveTimer();
      startUnparsedTimer();

      startQueue();

      // One in every 10% of queueMaxSize discards is traced, e.g. every 500th for 5000. A
      // queueMaxSize below 10 gives 0, and the modulo below then throws ArithmeticException
      // for each discarded packet.
      int _traceWaterMark = (int)(queueMaxSize * 0.1);
      // lowWaterMark is a percentage: 5000 at 40 gives 2000. The default of 0 gives 0, so
      // queuing resumes only once the queue is empty.
      long _lowWaterMark = (queueMaxSize * lowWaterMark) / 100;
      try
      {
         while (_running && !stopRequested)
         {
            DatagramPacket _packet = new DatagramPacket(_buf, _buf.length);
            socket.receive(_packet);
            InetAddress _epAddress = _packet.getAddress();
            try
            {
            String _entityOID = null;
             String _entityType = null;
             try
            {
               if (notificationProcessor == null)
               {
                  notificationProcessor = (INotificationProcessor) Factory.getInstance(INotificationProcessor.class);
               }
               ILookupHelper _entityLookupHelper = notificationProcessor.getLookupHelper();
               // An unresolved address leaves OID and type null and the packet continues. A lookup
               // exception drops only this packet.
               EntityLookupData _data = _entityLookupHelper.resolveAddress(_epAddress.getHostAddress());
               if (_data != null) {
                  _entityOID = _data.entityOID;
                  _entityType = _data.entityType;
               }
            }
            catch (Exception _e)
            {
               log.warn("Dropping packet from " + _epAddress.getHostAddress(), _e);
               continue;
            }

            ProcessDataManager processData = ProcessDataManager.getInstance();
            Boolean lowOnMemory = processData.isLowOnMemory();
            // While memory is below the lower threshold every packet is dropped before queuing. A
            // notification is sent only on a change of state, and null counts as the first change.
            if(!VMMemoryUtil.belowLowerThreshold())    // Memory is high.
            {
               if( lowOnMemory == null || lowOnMemory )  // We were on low memory, set it to high and send notification as a first transition.
               {
                  NetFlowEventHandler _eventHandler = new NetFlowEventHandler();
                  // This call reports the move to sufficient memory. The one below reports low
                  // memory; they differ only in the last argument.
                  _eventHandler.publishNotification(OWIPUtility.getLocalHostIP(),"com.obviro.assure.ems.EMS::3477","EM_EMS","1.3.6.1.4.1.3477.2.10.6");
                  processData.setLowOnMemory(false);
               }
               // This runs for every packet while memory is sufficient, so it also clears the
               // count built up by the queue-full path below.
               if(discardedCount > 0)
               {
                  log.debug(String.format("System is low of memory.  Discarding %d messages.",discardedCount));
                  discardedCount = 0;
               }
            }
            else
            {
               if(lowOnMemory == null || !lowOnMemory) // We were on high memory, set it to low and send notification as an first transition.
               {
                  NetFlowEventHandler _eventHandler = new NetFlowEventHandler();
                  _eventHandler.publishNotification(OWIPUtility.getLocalHostIP(),"com.obviro.assure.ems.EMS::3477","EM_EMS","1.3.6.1.4.1.3477.2.10.5");
                  processData.setLowOnMemory(true);
               }
               continue;
            }

            // Need to activate TA
          if (_taRegisteration.isActivated(_epAddress.getHostAddress(),_entityOID,_entityType))
          {
             // Only the received length is copied, because _buf is overwritten by the next receive
             // while this parser may still wait in the queue.
             byte[] _tmpBuf = new byte[_packet.getLength()];

             System.arraycopy(_buf, 0, _tmpBuf, 0, _packet.getLength()); // means
                                                                         // that
                                                                         // each
                                                                         // parser
                                                                         // has
                                                                         // it's
                                                                         // own
                                                                         // byte
                                                                         // array

             NetFlowParser _parser = new NetFlowParser();
             _parser.setNetFlowMeasurement(netFlowMeasurement);
             _parser.setEndPoint(_epAddress);
             _parser.setEntityOID(_entityOID);
             _parser.setEntityType(_entityType);
             _parser.setDataStream(new ByteArrayInputStream(_tmpBuf));
             _parser.setRecvTime(System.currentTimeMillis());
             if (log.isTraceEnabled())
                log.trace("Netflow packet received at " + _parser.getRecvTime());
             if (queue != null)
             {
                // Once hitWaterMark is set, every packet is discarded until the queue falls below
                // _lowWaterMark, even if the queue has room again.
                if ((queue.available() < queueMaxSize) && !hitWaterMark)
                {
                    queue.addObject(_parser);                }
                else
                {
                   discardedCount++;

                   // trace every xth dropped frame so we don't fill the logs
                   long _value = discardedCount % _traceWaterMark;
                   if (_value == 0 && log.isTraceEnabled())
                   {
                      log.trace("Discarding netflow data because collector has more than " + queueMaxSize
                                + " in FIFO queue.");
                   }
                    // before we *ever* dequeue anything, if the queue
                    // is at max size then make sure we log an event
                   // that we're now discarding data

                    if ((queue.available() == queueMaxSize) && !hitWaterMark)
                    {
                        // Logged once per overload; hitWaterMark suppresses repeats.
                        log.warn("NetFlowReceiver has reached the max FIFO queue size of "
                                 + queueMaxSize
                                 + ".  Will discard netflow datagram until this value falls below the low threshold count of "
                                 + _lowWaterMark);
                        hitWaterMark = true;                    }
                   else if (hitWaterMark)
                   {
                      // Example: max 5000 at 40% resumes queuing once 2000 or fewer items wait.
                      if (queue.available() <= _lowWaterMark)
                      {
                         log.warn("NetFlowReceiver has discarded "
                                  + discardedCount
                                  + " netflow datagrams.");
                          hitWaterMark = false;
                          discardedCount = 0;
                      }

                   }
                }
             }
          }
          else
          {
             if (log.isDebugEnabled())
                log.debug(_epAddress.getHostAddress() + " is not activated.");
          }
            }
            catch (Exception _pe)
            {
               log.error("listen failed to handle packet from " + _epAddress.getHostAddress(), _pe);
            }
         }
      }
      catch (Exception _ioe)
      {
         // An exception from receive, or from outside the handling of one packet, ends the listen
         // loop. dropCount rises once for each such exit.
         if (log.isDebugEnabled())
         {
            log.debug("listen encountered error: ",_ioe);
         }
         dropCount++;
      }
      finally
      {
         if (log.isDebugEnabled())
            log.debug("\nlisten finally cleaning up.");
         // Because active stays true and myServerReached is set, nothing restarts listening after
         // this cleanup.
         if (socket != null && !socket.isClosed())
            socket.close();
         socket = null;
         _running = false;
         shutdown();
      }
   } // end listen

   /**
    * The consumer thread is started before any packet is added to the new queue.
    */
   private void startQueue() {
      queue = new OWFifoQueue();
      qConsumer = new QueueConsumer(); 
      qConsumer.setName("NetFlowReceiver.QueueConsumer");
      qConsumer.start();
   }

   private void startSaveTimer()
   {
      // setup the period cache write timer

      saveTimer = new Timer();

      NetFlowTimer _netFlowTimer = new NetFlowTimer();
      _netFlowTimer.setNetFlowMeasurement(netFlowMeasurement);
      _netFlowTimer.setPartitionName(OWAppServerUtility.getPartitionName());

      // The Timer thread is not a daemon, so it keeps running until shutdown cancels it. At a
      // fixed rate, late runs are followed by catch-up runs.
      saveTimer.scheduleAtFixedRate(_netFlowTimer, waitSeconds,
                                    intervalSeconds);
   }

   private void startUnparsedTimer()
   {
      // setup the period unparsed cache write timer
      unparsedTimer = new Timer();
      NetFlowUnparsedTimer nfUnparsedTimer = new NetFlowUnparsedTimer();
      nfUnparsedTimer.setNetFlowMeasurement(netFlowMeasurement);      unparsedTimer.scheduleAtFixedRate(nfUnparsedTimer, unparsedWaitSeconds,
                                    unparsedIntervalSeconds);
   }

}
