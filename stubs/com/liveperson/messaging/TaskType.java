// Stand-in for the LivePerson SDK's kinds of failed chat task (live chat service). The stand-in
// chat never fails a task, so it names none.
package com.liveperson.messaging;

public enum TaskType {
}
