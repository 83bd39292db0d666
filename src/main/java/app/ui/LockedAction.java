package app.ui;

abstract class LockedAction
{
  private final LockOwner owner;
  
  protected LockedAction(LockOwner paramLockOwner)
  {
    this.owner = paramLockOwner;
  }
  
  protected abstract void execute();
  
  // Runs execute() under the holder's lock, but only while this action's owner is the current one.
  public final void runIfOwner(LockHolder paramLockHolder)
  {
    // The lock is taken before currentOwner is read. This way the owner cannot change between the
    // check and execute().
    paramLockHolder.lock.lock();
    try
    {
      if (paramLockHolder.currentOwner != this.owner) {
        return;
      }
      execute();
      return;
    }
    finally
    {
      // Releasing in finally frees the lock even when execute() throws.
      paramLockHolder.lock.unlock();
    }
  }
}
